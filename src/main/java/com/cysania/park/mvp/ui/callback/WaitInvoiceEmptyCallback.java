/*
 * Shows the empty state for records awaiting invoicing, using layout_empty_wait_invoice; returning
 * true from onReloadEvent stops taps from causing a reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class WaitInvoiceEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_wait_invoice;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
