package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.MyCouponsFragment;

/**
 * Injection entry point for MyCouponsFragment. MyCouponsComponentImpl implements it.
 */
public interface MyCouponsComponent {
  void inject(MyCouponsFragment fragment);
}
