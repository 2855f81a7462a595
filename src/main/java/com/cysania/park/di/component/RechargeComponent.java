package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.RechargeActivity;

/**
 * Injection entry point for RechargeActivity. RechargeComponentImpl implements it.
 */
public interface RechargeComponent {
  void inject(RechargeActivity activity);
}
