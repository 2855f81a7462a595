/*
 * Shows the empty state for the message list, inflated from layout_empty_message; onReloadEvent
 * returns true, so tapping it requests no reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class MessageEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_message;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
