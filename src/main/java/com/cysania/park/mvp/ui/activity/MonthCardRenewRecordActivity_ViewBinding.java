/*
 * Butter Knife binding for MonthCardRenewRecordActivity. It fills the activity's refresh-layout
 * and list fields from source and clears them on unbind. No click listeners are attached, so
 * unbind only nulls the fields, and a missing id or wrong view type throws during lookup.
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

public class MonthCardRenewRecordActivity_ViewBinding implements Unbinder {
  private MonthCardRenewRecordActivity target;

  @UiThread
  public MonthCardRenewRecordActivity_ViewBinding(MonthCardRenewRecordActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardRenewRecordActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
