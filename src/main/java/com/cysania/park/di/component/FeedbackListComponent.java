package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.FeedbackListActivity;

/**
 * Fills the injected members of a FeedbackListActivity passed to it.
 */
public interface FeedbackListComponent {
  void inject(FeedbackListActivity activity);
}
