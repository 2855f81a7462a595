/*
 * Declares the one method that injects dependencies into a MyParkingLotListActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MyParkingLotListActivity;

public interface MyParkingLotListInjector {
	
	void inject(MyParkingLotListActivity activity);
	
}
