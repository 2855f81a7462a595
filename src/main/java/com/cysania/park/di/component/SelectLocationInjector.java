/*
 * Declares the single inject entry point for SelectLocationActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.SelectLocationActivity;

public interface SelectLocationInjector {
    void inject(SelectLocationActivity selectLocationActivity);
}
