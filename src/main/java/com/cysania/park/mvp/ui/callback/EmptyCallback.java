/*
 * Gives LoadSir the layout for a generic empty state. Returning true from onReloadEvent marks a
 * tap as handled, so no reload starts.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Generic empty state; taps never trigger a reload.
 */
public class EmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
