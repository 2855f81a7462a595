/*
 * Looks up MyMarkListActivity's refresh layout and swipe list by id in the inflated tree and
 * assigns them to the activity. The lookup fails with an error naming the field if a view is
 * missing or has the wrong type. unbind nulls both fields once and throws if called again.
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

public class MyMarkListActivity_ViewBinding implements Unbinder {
  private MyMarkListActivity target;

  @UiThread
  public MyMarkListActivity_ViewBinding(MyMarkListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMarkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the guard above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
