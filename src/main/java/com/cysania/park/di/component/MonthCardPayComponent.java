package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MonthCardPayActivity;

/**
 * Injection entry point for MonthCardPayActivity. DaggerMonthCardPayComponent implements it.
 */
public interface MonthCardPayComponent {
  void inject(MonthCardPayActivity activity);
}
