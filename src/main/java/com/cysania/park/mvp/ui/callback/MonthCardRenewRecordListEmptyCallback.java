/*
 * Shows the empty state for month-card renewal records using its own layout; returning true from
 * onReloadEvent keeps taps from triggering a reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class MonthCardRenewRecordListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_month_card_renew_record_list;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
