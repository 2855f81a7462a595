/*
 * Model contract holding no methods beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface ReservationModel extends IModel {
}
