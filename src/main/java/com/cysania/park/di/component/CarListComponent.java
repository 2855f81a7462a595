/*
 * Declares the single injection entry point for a CarListActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.CarListActivity;

public interface CarListComponent {
    void inject(CarListActivity activity);
}
