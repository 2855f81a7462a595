package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The blank initial state of every LoadSir-wrapped view; taps never trigger a reload.
 */
public class PlaceholderCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_placeholder;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
