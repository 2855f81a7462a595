/*
 * Declares the injection method for a SplashActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.SplashActivity;

public interface SplashActivityComponent {
  void inject(SplashActivity activity);
}
