/*
 * Shows the empty state for saved invoice titles, drawn from layout_empty_invoice_title; a true
 * reload result keeps taps from reaching the reload listener.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class InvoiceTitleEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_invoice_title;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
