/*
 * Shows the empty state for the special-offer coupon list, reusing layout_empty_coupon like the
 * plain coupon state but rewriting its tip text.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class EspecialCouponListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_coupon;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

  @Override protected void onViewCreate(Context context, View view) {
    // The layout needs a tv_tip view, and this text replaces whatever the XML holds.
    TextView tvTip = view.findViewById(R.id.tv_tip);
    tvTip.setText("暂无特惠购券");
    super.onViewCreate(context, view);
  }

}
