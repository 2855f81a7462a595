package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.PayForOtherRecordActivity;

/**
 * Injection entry point for PayForOtherRecordActivity. DaggerPayForOtherRecordComponent implements
 * it.
 */
public interface PayForOtherRecordComponent {
  void inject(PayForOtherRecordActivity activity);
}
