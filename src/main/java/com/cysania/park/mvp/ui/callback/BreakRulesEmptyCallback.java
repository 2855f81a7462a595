/*
 * Shows the empty state for the rule-violation list; the layout comes entirely from XML, and a
 * true reload result swallows taps on it.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class BreakRulesEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_break_rules;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
