package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the city choice screen; declares nothing beyond IView.
 */
public interface ParkingRecordModel2 extends IView {
}
