/*
 * Provides the LoadSir state drawn when a record list is empty, using layout_empty_no_record.
 * onReloadEvent returns true to consume taps on that view.
 */
package com.cysania.park.mvp.ui.callback;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Empty record list; taps never trigger a reload.
 */
public class NoRecordListEmptyCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_empty_no_record;
  }

  @Override protected boolean onReloadEvent(Context context, View view) {
    return true;
  }

}
