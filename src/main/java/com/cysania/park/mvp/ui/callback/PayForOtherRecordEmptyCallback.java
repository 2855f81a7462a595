/*
 * Shows the empty state for pay-for-others requests, using the shared layout_empty_record view
 * with its tip set to say no applications exist yet.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class PayForOtherRecordEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_record;
  }

  /**
   * True consumes the tap, so the reload listener is skipped.
   */
  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无申请记录");
    super.onViewCreate(context, view);
  }
}
