/*
 * Declares one inject method that takes a ShowAuthDataActivity, and nothing more.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ShowAuthDataActivity;

public interface ShowAuthDataActivityInjector {
    void inject(ShowAuthDataActivity activity);
}
