/*
 * Shows the empty state for invoice history from its own layout, and onReloadEvent returns true so
 * taps are swallowed instead of reloading.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class InvoiceHistoryEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_invoice_history;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
