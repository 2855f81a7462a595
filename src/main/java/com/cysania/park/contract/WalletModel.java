/*
 * Model contract declaring no methods of its own over IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface WalletModel extends IModel{
}
