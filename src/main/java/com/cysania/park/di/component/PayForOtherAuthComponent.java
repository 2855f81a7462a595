package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.PayForOtherAuthActivity;

/**
 * Injection entry point for PayForOtherAuthActivity. PayForOtherAuthComponentImpl implements it.
 */
public interface PayForOtherAuthComponent {
  void inject(PayForOtherAuthActivity target);
}
