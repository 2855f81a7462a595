/*
 * Declares one injection method that fills a SelectParkingLotActivity's dependencies.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.SelectParkingLotActivity;

public interface SelectParkingLotComponent {
    void inject(SelectParkingLotActivity activity);
}
