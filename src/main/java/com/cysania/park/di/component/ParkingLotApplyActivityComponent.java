/*
 * Declares the injection method for a ParkingLotApplyActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ParkingLotApplyActivity;

public interface ParkingLotApplyActivityComponent {
  void inject(ParkingLotApplyActivity activity);
}
