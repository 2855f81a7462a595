/*
 * Shows the empty state for coupons using layout_empty_coupon unchanged; taps are consumed, so the
 * reload listener is not called.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class CouponEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_coupon;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
