/*
 * Connects MonthCardListActivity's three view fields to its layout and routes taps on tv_right and
 * tv_apply to onClick through debouncing listeners. unbind may run only once; it clears the fields
 * and detaches both listeners. The activity has no field for tv_apply, so only the binding keeps
 * that view.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MonthCardListActivity_ViewBinding implements Unbinder {
  private MonthCardListActivity target;

  private View tvRightView;
  private View tvApplyView;

  @UiThread
  public MonthCardListActivity_ViewBinding(MonthCardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // tv_apply is looked up only to attach its listener, so the missing-view message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are detached through the binding's own references, the only way to reach tv_apply
    // here.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
