package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MonthCardListActivity;

/**
 * Injection entry point for MonthCardListActivity. MonthCardListComponentImpl implements it.
 */
public interface MonthCardListComponent {
  void inject(MonthCardListActivity target);
}
