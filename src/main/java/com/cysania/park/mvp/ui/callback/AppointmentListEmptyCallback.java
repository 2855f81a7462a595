/*
 * Supplies the LoadSir empty state for the bookable-space list by reusing layout_empty_record_2
 * and filling in its tip text in code.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class AppointmentListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_record_2;
  }

  /**
   * Returning true keeps taps on the empty view from reaching the reload listener.
   */
  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无可预约的车位");
    super.onViewCreate(context, view);
  }
}
