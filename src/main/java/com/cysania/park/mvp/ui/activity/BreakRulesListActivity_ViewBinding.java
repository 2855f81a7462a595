/*
 * Looks up the views of the violation-list layout by id and stores them in
 * BreakRulesListActivity's bound fields. unbind sets those fields back to null. Every lookup is
 * required: a missing id or a view of the wrong type throws, and the message names the field.
 * There are no listeners here, so unbind only releases references and refuses a second call.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreakRulesListActivity_ViewBinding implements Unbinder {
  private BreakRulesListActivity target;

  @UiThread
  public BreakRulesListActivity_ViewBinding(BreakRulesListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvPlateNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_plate_num_status, "field 'tvPlateNumStatus'", TextView.class);
    target.tvToDo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'tvToDo'", TextView.class);
    // Stored as a plain View, so no type check or cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvNumsUnit = Utils.findRequiredViewAsType(source, R.id.tv_nums_unit, "field 'tvNumsUnit'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreUnit = Utils.findRequiredViewAsType(source, R.id.tv_score_unit, "field 'tvScoreUnit'", TextView.class);
    target.breakRulesListHeader = Utils.findRequiredViewAsType(source, R.id.break_rules_list_header, "field 'breakRulesListHeader'", LinearLayout.class);
    // The stub is bound as itself. Making it visible inflates its layout in its place, but this
    // field still points at the stub object.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakRulesListActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected with the layout even if the activity
    // object lives on.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvPlateNum = null;
    target.tvPlateNumStatus = null;
    target.tvToDo = null;
    target.vLine = null;
    target.tvNums = null;
    target.tvNumsUnit = null;
    target.tvAmount = null;
    target.tvAmountUnit = null;
    target.tvScore = null;
    target.tvScoreUnit = null;
    target.breakRulesListHeader = null;
    target.viewStub = null;
  }
}
