/*
 * Binds NoSensePayListActivity's refresh layout and recycler view from its layout, and clears both
 * again in unbind, which throws if it is called a second time.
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

public class NoSensePayListActivity_ViewBinding implements Unbinder {
  private NoSensePayListActivity target;

  @UiThread
  public NoSensePayListActivity_ViewBinding(NoSensePayListActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing id fails right here during binding instead of later in
    // initData.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSensePayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
