/*
 * Declares the single inject entry point for NoSensePayListActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.NoSensePayListActivity;

public interface NoSensePayListInjector {
    void inject(NoSensePayListActivity noSensePayListActivity);

}
