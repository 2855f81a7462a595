/*
 * Model contract that adds no methods to IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface OrderModel3 extends IModel{
}
