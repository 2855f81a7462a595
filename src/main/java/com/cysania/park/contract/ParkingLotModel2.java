/*
 * Model contract with no members of its own beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface ParkingLotModel2 extends IModel{
}
