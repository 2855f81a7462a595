package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.LoginActivity;

/**
 * Fills the injected members of a LoginActivity passed to it.
 */
public interface LoginComponent {
  void inject(LoginActivity activity);
}
