/*
 * Connects AfterPayParkActivity's view fields and click handler to an inflated layout, and later
 * disconnects them. The constructor looks up each view by resource id in the given root and stores
 * it in the activity's matching field. For eight clickable views it also installs a debouncing
 * listener that forwards to the activity's onViewClicked, and it keeps each of those views in its
 * own field. unbind must follow construction and may run only once: it clears the activity
 * reference, nulls every bound field and then removes the eight listeners, so the activity no
 * longer holds views and the views no longer hold the activity.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.clock.DigitalClockView;
import com.dm.library.widgets.custom.DTextView;

/**
 * Implements Butter Knife's Unbinder so the owner can release these bindings through that
 * interface.
 */
public class AfterPayParkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private AfterPayParkActivity target;

  /**
   * This field and the seven below each hold a view that received a click listener; they are kept
   * only so unbind can remove that listener and are read nowhere else.
   */
  private View viewIvRightImg;

  private View viewTvParkShowLaw;

  private View viewTvUseCoupon;

  private View viewBtnPayment;

  private View viewTvAppeal;

  private View viewTvToRecharge;

  private View viewTvCarImages;

  private View viewIvFindCar;

  /**
   * Must run on the UI thread after the layout containing every referenced id is inflated; a
   * missing id or a view of the wrong type makes the Utils lookup throw, with the quoted field or
   * method description in its message.
   */
  @UiThread
  public AfterPayParkActivity_ViewBinding(final AfterPayParkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted text is used
    // only for the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    // Views that are both fields and click targets are fetched once as a plain View and then cast
    // for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
    target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    viewIvRightImg = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onViewClicked once; every click target shares
    // that one handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
    // The stop-time display is bound as the project's DigitalClockView, so the layout must declare
    // that class, or a subclass, at tv_stopcar_time.
    target.tvStopcarTime = Utils.findRequiredViewAsType(source, R.id.tv_stopcar_time, "field 'tvStopcarTime'", DigitalClockView.class);
    target.tvHomeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_home_remaining, "field 'tvHomeRemaining'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvRecordDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_details_title, "field 'tvRecordDetailsTitle'", TextView.class);
    target.tvRecordDetailsTag = Utils.findRequiredViewAsType(source, R.id.tv_record_details_tag, "field 'tvRecordDetailsTag'", TextView.class);
    target.tvCanAppointmentTag = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_tag, "field 'tvCanAppointmentTag'", TextView.class);
    target.dtvRecordSrsj = Utils.findRequiredViewAsType(source, R.id.dtv_record_srsj, "field 'dtvRecordSrsj'", DTextView.class);
    target.dtvRecordJfsc = Utils.findRequiredViewAsType(source, R.id.dtv_record_jfsc, "field 'dtvRecordJfsc'", DTextView.class);
    target.llJfsc = Utils.findRequiredViewAsType(source, R.id.ll_jfsc, "field 'llJfsc'", LinearLayout.class);
    target.tvRecordJfscTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_jfsc_title, "field 'tvRecordJfscTitle'", TextView.class);
    target.llCurrentCost = Utils.findRequiredViewAsType(source, R.id.ll_current_cost, "field 'llCurrentCost'", LinearLayout.class);
    target.dtvCurrentCost = Utils.findRequiredViewAsType(source, R.id.dtv_current_cost, "field 'dtvCurrentCost'", DTextView.class);
    target.llBalanceCost = Utils.findRequiredViewAsType(source, R.id.ll_balance_cost, "field 'llBalanceCost'", LinearLayout.class);
    target.dtvBalanceCost = Utils.findRequiredViewAsType(source, R.id.dtv_balance_cost, "field 'dtvBalanceCost'", DTextView.class);
    target.ivTishi = Utils.findRequiredViewAsType(source, R.id.iv_tishi, "field 'ivTishi'", ImageView.class);
    target.tvParkInputHint = Utils.findRequiredViewAsType(source, R.id.tv_park_input_hint, "field 'tvParkInputHint'", TextView.class);
    target.llTishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'llTishi'", LinearLayout.class);
    // The same steps repeat for each clickable view: fetch as View, cast into the field, keep the
    // view for unbind, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_park_show_law, "field 'tvParkShowLaw' and method 'onViewClicked'");
    target.tvParkShowLaw = Utils.castView(view, R.id.tv_park_show_law, "field 'tvParkShowLaw'", TextView.class);
    viewTvParkShowLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_coupon, "field 'tvUseCoupon' and method 'onViewClicked'");
    target.tvUseCoupon = Utils.castView(view, R.id.tv_use_coupon, "field 'tvUseCoupon'", TextView.class);
    viewTvUseCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUseCoupon = Utils.findRequiredViewAsType(source, R.id.iv_use_coupon, "field 'ivUseCoupon'", ImageView.class);
    target.llUseConpon = Utils.findRequiredViewAsType(source, R.id.ll_use_conpon, "field 'llUseConpon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_recharge, "field 'tvToRecharge' and method 'onViewClicked'");
    target.tvToRecharge = Utils.castView(view, R.id.tv_to_recharge, "field 'tvToRecharge'", TextView.class);
    viewTvToRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    viewBtnPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dtvYhdk = Utils.findRequiredViewAsType(source, R.id.dtv_yhdk, "field 'dtvYhdk'", DTextView.class);
    target.dtvYjfy = Utils.findRequiredViewAsType(source, R.id.dtv_yjfy, "field 'dtvYjfy'", DTextView.class);
    target.dtvDjfy = Utils.findRequiredViewAsType(source, R.id.dtv_djfy, "field 'dtvDjfy'", DTextView.class);
    target.llSettleInfo = Utils.findRequiredViewAsType(source, R.id.ll_settle_info, "field 'llSettleInfo'", LinearLayout.class);
    target.llYhdk = Utils.findRequiredViewAsType(source, R.id.ll_yhdk, "field 'llYhdk'", LinearLayout.class);
    // vLine, vAppeal and vCarImages are bound as plain View with no cast, so any view type is
    // accepted at these ids.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vAppeal = Utils.findRequiredView(source, R.id.v_appeal, "field 'vAppeal'");
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onViewClicked'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    viewTvAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vCarImages = Utils.findRequiredView(source, R.id.v_car_images, "field 'vCarImages'");
    view = Utils.findRequiredView(source, R.id.tv_car_images, "field 'tvCarImages' and method 'onViewClicked'");
    target.tvCarImages = Utils.castView(view, R.id.tv_car_images, "field 'tvCarImages'", TextView.class);
    viewTvCarImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFloorParkNum = Utils.findRequiredViewAsType(source, R.id.ll_floor_park_num, "field 'llFloorParkNum'", LinearLayout.class);
    target.dtvFloorParkNum = Utils.findRequiredViewAsType(source, R.id.dtv_floor_park_num, "field 'dtvFloorParkNum'", DTextView.class);
    target.llCanStopTime = Utils.findRequiredViewAsType(source, R.id.ll_can_stop_time, "field 'llCanStopTime'", LinearLayout.class);
    target.dtvCanStopTime = Utils.findRequiredViewAsType(source, R.id.dtv_can_stop_time, "field 'dtvCanStopTime'", DTextView.class);
    // The find-car icon has no activity field; it only gets a listener, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_find_car, "method 'onViewClicked'");
    viewIvFindCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterPayParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity stops referencing views
    // of the released layout.
    target.tvTitle = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRightImg = null;
    target.dmToolbar = null;
    target.tvStopcarTime = null;
    target.tvHomeRemaining = null;
    target.ivStatus = null;
    target.tvRecordDetailsTitle = null;
    target.tvRecordDetailsTag = null;
    target.tvCanAppointmentTag = null;
    target.dtvRecordSrsj = null;
    target.dtvRecordJfsc = null;
    target.llJfsc = null;
    target.tvRecordJfscTitle = null;
    target.llCurrentCost = null;
    target.dtvCurrentCost = null;
    target.llBalanceCost = null;
    target.dtvBalanceCost = null;
    target.ivTishi = null;
    target.tvParkInputHint = null;
    target.llTishi = null;
    target.tvParkShowLaw = null;
    target.tvPlateNum = null;
    target.tvUseCoupon = null;
    target.ivUseCoupon = null;
    target.llUseConpon = null;
    target.tvToRecharge = null;
    target.btnPayment = null;
    target.dtvYhdk = null;
    target.dtvYjfy = null;
    target.dtvDjfy = null;
    target.llSettleInfo = null;
    target.llYhdk = null;
    target.vLine = null;
    target.vAppeal = null;
    target.tvAppeal = null;
    target.vCarImages = null;
    target.tvCarImages = null;
    target.llFloorParkNum = null;
    target.dtvFloorParkNum = null;
    target.llCanStopTime = null;
    target.dtvCanStopTime = null;

    // Clearing each listener breaks the path from view to the anonymous listener, which captured
    // the activity; each view field is nulled only after its listener is removed.
    viewIvRightImg.setOnClickListener(null);
    viewIvRightImg = null;
    viewTvParkShowLaw.setOnClickListener(null);
    viewTvParkShowLaw = null;
    viewTvUseCoupon.setOnClickListener(null);
    viewTvUseCoupon = null;
    viewTvToRecharge.setOnClickListener(null);
    viewTvToRecharge = null;
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
    viewTvAppeal.setOnClickListener(null);
    viewTvAppeal = null;
    viewTvCarImages.setOnClickListener(null);
    viewTvCarImages = null;
    viewIvFindCar.setOnClickListener(null);
    viewIvFindCar = null;
  }
}
