/*
 * Empty model contract that declares no methods beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface BaseRequestModel extends IModel {
}
