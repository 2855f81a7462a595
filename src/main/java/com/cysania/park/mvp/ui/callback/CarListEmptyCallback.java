package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Shown when the user has no car; taps never trigger a reload.
 */
public class CarListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_car_list;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
