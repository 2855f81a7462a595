package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.SelectParkingActivity;

/**
 * Injection entry point for SelectParkingActivity.
 */
public interface SelectParkingInjector {
    void inject(SelectParkingActivity activity);
}
