/*
 * Binds ChargeRuleActivity's six annotated view fields, including the WebView and ScrollView it
 * toggles, to views under a given root, and clears them on unbind. Each lookup uses
 * findRequiredViewAsType, so a missing or differently typed view fails immediately with the field
 * name in the message. unbind drops the target first and then nulls every field, so calling it
 * twice throws IllegalStateException rather than clearing nothing silently.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class ChargeRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private ChargeRuleActivity target;

  @UiThread
  public ChargeRuleActivity_ViewBinding(ChargeRuleActivity target, View source) {
    this.target = target;

    target.dtvChargingRulesRoadName = Utils.findRequiredViewAsType(source, R.id.dtv_charging_rules_road_name, "field 'dtvChargingRulesRoadName'", DTextView.class);
    target.dtvChargingRulesRoadStatus = Utils.findRequiredViewAsType(source, R.id.dtv_charging_rules_road_status, "field 'dtvChargingRulesRoadStatus'", DTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvLotDesc = Utils.findRequiredViewAsType(source, R.id.tv_lot_desc, "field 'tvLotDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRuleActivity target = this.target;
    // This guard is what turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtvChargingRulesRoadName = null;
    target.dtvChargingRulesRoadStatus = null;
    target.scrollView = null;
    target.tvRuleTitle = null;
    target.webView = null;
    target.tvLotDesc = null;
  }
}
