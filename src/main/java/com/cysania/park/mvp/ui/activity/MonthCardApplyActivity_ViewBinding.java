/*
 * Connects MonthCardApplyActivity's view fields to the views in its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks up each required view by id, casts it, and
 * keeps the clickable ones both on the activity and in its own fields; unbind later clears both.
 * unbind may run only once, and afterwards the activity's view fields are null, so the activity
 * must not touch them past that point.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.InnerGridView;
import com.dm.library.widgets.custom.DEditText;

public class MonthCardApplyActivity_ViewBinding implements Unbinder {
  private MonthCardApplyActivity target;

  /**
   * Held separately from the activity's fields so unbind can still detach the listeners after it
   * has nulled those fields.
   */
  private View tvNumView;
  private View tvPlateNumView;
  private View btnCommitView;
  private View tvPhoneView;
  private View ivPhoneView;

  /**
   * Must run on the UI thread; source is the view tree searched for each id.
   */
  @UiThread
  public MonthCardApplyActivity_ViewBinding(MonthCardApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvParkingLotName = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_name, "field 'tvParkingLotName'", TextView.class);
    View view;
    // A clickable view is looked up once, then cast into the field and given a listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    // The debouncing listener forwards to onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plate_num, "field 'tvPlateNum' and method 'onViewClicked'");
    target.tvPlateNum = Utils.castView(view, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    tvPlateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", DEditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", InnerGridView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCardApplyActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first is what makes a later unbind hit the check above.
    this.target = null;

    target.tvParkingLotName = null;
    target.tvNum = null;
    target.tvAmount = null;
    target.tvPlateNum = null;
    target.etOwnerName = null;
    target.gvImage = null;
    target.tvTip = null;
    target.btnCommit = null;
    target.tvPhone = null;
    target.ivPhone = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvPlateNumView.setOnClickListener(null);
    tvPlateNumView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
