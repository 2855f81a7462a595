/*
 * Empty model contract for parking cards; it declares nothing beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface ParkingCardModel extends IModel {
}
