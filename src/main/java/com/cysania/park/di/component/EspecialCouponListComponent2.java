/*
 * Declares injection of dependencies into an EspecialCouponListActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.EspecialCouponListActivity;

public interface EspecialCouponListComponent2 {
  void inject(EspecialCouponListActivity activity);
}
