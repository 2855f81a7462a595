/*
 * Shows the empty state for the favourites list, reusing layout_empty_record and setting its tip
 * to say nothing has been saved yet.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class MarkListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_record;
  }

  /**
   * True means the tap is handled here, and no reload follows.
   */
  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无收藏记录");
    super.onViewCreate(context, view);
  }

}
