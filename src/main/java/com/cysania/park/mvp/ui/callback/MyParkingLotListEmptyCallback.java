/*
 * Shows the empty state for the parking-lot list from layout_empty_my_parking_lot_list;
 * onReloadEvent returns true, so taps start no reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class MyParkingLotListEmptyCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.layout_empty_my_parking_lot_list;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
