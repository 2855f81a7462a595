package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.FreePayActivity;

/**
 * Fills the injected members of a FreePayActivity passed to it.
 */
public interface FreePayComponent {
  void inject(FreePayActivity activity);
}
