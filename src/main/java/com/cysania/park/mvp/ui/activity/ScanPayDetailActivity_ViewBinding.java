/*
 * Connects the order-detail text views and the pay button of the scan-pay layout to
 * ScanPayDetailActivity, and forwards debounced button clicks to its onClicked method. The
 * constructor throws if any required view id is missing or has the wrong type. unbind nulls the
 * fields and detaches the button listener, and it throws if called a second time.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class ScanPayDetailActivity_ViewBinding implements Unbinder {
  private ScanPayDetailActivity target;

  /**
   * Kept so unbind can remove the listener; it is the same view as target.btnPayForConfirm.
   */
  private View btnPayForConfirmView;

  @UiThread
  public ScanPayDetailActivity_ViewBinding(final ScanPayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayForDbjValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_for_dbj_value, "field 'tvPayForDbjValue'", DTextView.class);
    target.tvRecordDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_details_title, "field 'tvRecordDetailsTitle'", TextView.class);
    target.dtvPlateNum = Utils.findRequiredViewAsType(source, R.id.dtv_plateNum, "field 'dtvPlateNum'", DTextView.class);
    target.dtvEntryTime = Utils.findRequiredViewAsType(source, R.id.dtv_entry_time, "field 'dtvEntryTime'", DTextView.class);
    target.dtvTimeDuration = Utils.findRequiredViewAsType(source, R.id.dtv_time_duration, "field 'dtvTimeDuration'", DTextView.class);
    // The button is looked up once as a View, cast for the field and reused for the listener, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_pay_for_confirm, "field 'btnPayForConfirm' and method 'onClicked'");
    target.btnPayForConfirm = Utils.castView(view, R.id.btn_pay_for_confirm, "field 'btnPayForConfirm'", Button.class);
    btnPayForConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first means any second call hits the null check
    // and throws.
    ScanPayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayForDbjValue = null;
    target.tvRecordDetailsTitle = null;
    target.dtvPlateNum = null;
    target.dtvEntryTime = null;
    target.dtvTimeDuration = null;
    target.btnPayForConfirm = null;

    // Detaching the listener removes the anonymous class that captures the activity, so the button
    // no longer holds the activity after unbind.
    btnPayForConfirmView.setOnClickListener(null);
    btnPayForConfirmView = null;
  }
}
