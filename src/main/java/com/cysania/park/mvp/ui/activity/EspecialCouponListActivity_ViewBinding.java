/*
 * Binds the coupon list activity's two required views from the inflated layout and clears them
 * again on unbind, which works once and throws if called a second time.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Description    特惠购券
 */
public class EspecialCouponListActivity_ViewBinding implements Unbinder {
  private EspecialCouponListActivity target;

  @UiThread
  public EspecialCouponListActivity_ViewBinding(EspecialCouponListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EspecialCouponListActivity target = this.target;
    // target is set to null right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
