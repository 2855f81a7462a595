/*
 * Declares the single injection entry point for RoadListActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.RoadListActivity;

public interface RoadListActivityInjector {
  void inject(RoadListActivity activity);
}
