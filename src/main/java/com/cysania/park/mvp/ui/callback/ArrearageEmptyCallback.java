/*
 * Shows the empty state for the unpaid-fee list, reusing layout_empty_record with a tip saying
 * there are no records awaiting payment.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class ArrearageEmptyCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.layout_empty_record;
  }

  /**
   * True consumes the tap, so no reload starts.
   */
  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无待缴费记录");
    super.onViewCreate(context, view);
  }
}
