/*
 * Declares the single injection entry point for MyParkingLotDetail2Activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MyParkingLotDetail2Activity;

public interface MyParkingLotDetail2ActivityInjector {
  void inject(MyParkingLotDetail2Activity activity);
}
