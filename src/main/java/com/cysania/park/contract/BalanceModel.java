/*
 * Model contract with no methods beyond those inherited from IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface BalanceModel extends IModel{
}
