/*
 * Model contract with nothing beyond the IModel members.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface VehicleModel extends IModel {
}
