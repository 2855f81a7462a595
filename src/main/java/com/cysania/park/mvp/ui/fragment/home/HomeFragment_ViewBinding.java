/*
 * Connects HomeFragment to its inflated layout: it looks up thirteen views by id into the
 * fragment's fields and attaches click listeners to nine views, then undoes both in unbind. Every
 * one of the nine listeners calls the same target.onClick, so that method has to branch on the
 * clicked view's id. The clicked views are also kept in this object's own fields, because unbind
 * needs them to remove the listeners after the fragment's fields are nulled. Only
 * ivBindPlateNumber is both a fragment field and a click target.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which also marks the binding as cleared so
   * that a second unbind fails.
   */
  private HomeFragment target;

  /**
   * Each view* field holds one clickable view so unbind can remove its listener. Only this one
   * also has a matching fragment field; the other eight are held here alone.
   */
  private View viewBindPlateNumber;

  private View viewFastRecharge;

  private View viewParkingUnPay;

  private View viewBookShared;

  private View viewMoreService;

  private View viewToStop;

  private View viewSearch;

  private View viewVoice;

  private View viewScan;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.timingPager = Utils.findRequiredViewAsType(source, R.id.timing_pager, "field 'timingPager'", TimingViewPager.class);
    target.plateNumberPager = Utils.findRequiredViewAsType(source, R.id.plate_number_pager, "field 'plateNumberPager'", PlateNumberViewPager.class);
    target.llIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'llIndicatorContainer'", LinearLayout.class);
    target.tvDescr1 = Utils.findRequiredViewAsType(source, R.id.tv_descr1, "field 'tvDescr1'", TextView.class);
    target.tvDescr2 = Utils.findRequiredViewAsType(source, R.id.tv_descr2, "field 'tvDescr2'", TextView.class);
    // This view is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field and kept uncast for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_bind_plate_number, "field 'ivBindPlateNumber' and method 'onClick'");
    target.ivBindPlateNumber = Utils.castView(view, R.id.iv_bind_plate_number, "field 'ivBindPlateNumber'", ImageView.class);
    viewBindPlateNumber = view;
    // The debouncing base class ignores further clicks until a re-enable posted to the main thread
    // has run, so rapid double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupWytc = Utils.findRequiredViewAsType(source, R.id.group_wytc, "field 'groupWytc'", Group.class);
    target.groupLjbd = Utils.findRequiredViewAsType(source, R.id.group_ljbd, "field 'groupLjbd'", Group.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city_h, "field 'txtCity'", TextView.class);
    target.ivQfbjDot = Utils.findRequiredViewAsType(source, R.id.iv_qfbj_dot, "field 'ivQfbjDot'", ImageView.class);
    target.flSearchTitle = Utils.findRequiredViewAsType(source, R.id.fl_search_title, "field 'flSearchTitle'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'banner'", Banner.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    // The views from here on are bound only for clicks, so they get no fragment field, only the
    // holder in this class.
    view = Utils.findRequiredView(source, R.id.lf_fast_recharge, "method 'onClick'");
    viewFastRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lf_parking_un_pay, "method 'onClick'");
    viewParkingUnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lf_book_shared, "method 'onClick'");
    viewBookShared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lf_more_service, "method 'onClick'");
    viewMoreService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_stop, "method 'onClick'");
    viewToStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_h, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice, "method 'onClick'");
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_h, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a repeated unbind hits the null check and throws
    // instead of touching stale views.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timingPager = null;
    target.plateNumberPager = null;
    target.llIndicatorContainer = null;
    target.tvDescr1 = null;
    target.tvDescr2 = null;
    target.ivBindPlateNumber = null;
    target.groupWytc = null;
    target.groupLjbd = null;
    target.txtCity = null;
    target.ivQfbjDot = null;
    target.flSearchTitle = null;
    target.banner = null;
    target.ivDefault = null;

    // Each anonymous listener captures the fragment, so removing them keeps a view that outlives
    // the binding from holding the fragment reachable.
    viewBindPlateNumber.setOnClickListener(null);
    viewBindPlateNumber = null;
    viewFastRecharge.setOnClickListener(null);
    viewFastRecharge = null;
    viewParkingUnPay.setOnClickListener(null);
    viewParkingUnPay = null;
    viewBookShared.setOnClickListener(null);
    viewBookShared = null;
    viewMoreService.setOnClickListener(null);
    viewMoreService = null;
    viewToStop.setOnClickListener(null);
    viewToStop = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
