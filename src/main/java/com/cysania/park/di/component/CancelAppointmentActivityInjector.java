/*
 * Declares the single injection entry point for CancelAppointmentActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.CancelAppointmentActivity;

public interface CancelAppointmentActivityInjector {
  void inject(CancelAppointmentActivity infoFeedDetailActivity);
}
