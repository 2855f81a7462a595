/*
 * Declares injection of dependencies into a ParkingOrdersActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ParkingOrdersActivity;

public interface ParkingOrdersComponent2 {
	void inject(ParkingOrdersActivity activity);
}
