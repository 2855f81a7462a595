/*
 * Shows the empty state for the road list, inflated from layout_empty_road_list; onReloadEvent
 * returns true, so taps do not trigger a reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class RoadListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_road_list;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
