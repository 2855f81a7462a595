/*
 * Declares the single injection entry point for a MyParkingLotOrderDetailActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MyParkingLotOrderDetailActivity;

public interface MyParkingLotOrderDetailComponent {
    void inject(MyParkingLotOrderDetailActivity activity);
}
