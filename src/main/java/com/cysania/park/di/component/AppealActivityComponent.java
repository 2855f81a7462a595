/*
 * Declares the injection method that DaggerAppealComponent implements for AppealActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.AppealActivity;

public interface AppealActivityComponent {
  void inject(AppealActivity activity);
}
