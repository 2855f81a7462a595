package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.WithdrawActivity;

/**
 * Injection entry point for WithdrawActivity. DaggerWithdrawComponent implements it.
 */
public interface WithdrawComponent {
  void inject(WithdrawActivity activity);
}
