/*
 * Shows the empty state for feedback, inflated from layout_empty_feedback; onReloadEvent returns
 * true, so a tap on it does not start a reload.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class FeedbackEmptyCallback extends Callback {
  @Override protected int onCreateView() {
    return R.layout.layout_empty_feedback;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }
}
