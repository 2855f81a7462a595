package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shown while a page loads; taps never trigger a reload.
 */
public class LoadingCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_loading;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
