/*
 * Shows the empty state for the booking-order list, using the shared layout_empty_record view with
 * its tip set to say there are no booking orders yet.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class AppointmentOrderListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_record;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    // The layout must contain tv_tip, or setText fails on null.
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无预约订单记录");
    super.onViewCreate(context, view);
  }

}
