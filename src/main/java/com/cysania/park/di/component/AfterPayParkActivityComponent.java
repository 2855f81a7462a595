/*
 * Declares the injection method for an AfterPayParkActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.AfterPayParkActivity;

public interface AfterPayParkActivityComponent {
  void inject(AfterPayParkActivity activity);
}
