/*
 * Shows the empty state for parking orders, sharing layout_empty_record_2 with the bookable-space
 * list but setting its own tip text.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class ParkRecordEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_record_2;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    // tv_tip must exist in that layout, or this line throws.
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无停车订单");
    super.onViewCreate(context, view);
  }

}
