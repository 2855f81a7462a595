/*
 * Binds the three views of HomePlateNumberFragment by id and releases them on unbind. No click
 * listeners are set here, because the fragment attaches its own tip listener in initData. A
 * missing id or a view of the wrong type throws at bind time.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.SpaceChangeTextView;

public class HomePlateNumberFragment_ViewBinding implements Unbinder {
  private HomePlateNumberFragment target;

  @UiThread
  public HomePlateNumberFragment_ViewBinding(HomePlateNumberFragment target, View source) {
    this.target = target;

    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", SpaceChangeTextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tv_descr, "field 'tvDescr'", SpaceChangeTextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePlateNumberFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateNumber = null;
    target.tvDescr = null;
    target.ivTips = null;
  }
}
