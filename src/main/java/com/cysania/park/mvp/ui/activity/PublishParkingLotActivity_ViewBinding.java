/*
 * Wires the parking-lot publishing screen's widgets into PublishParkingLotActivity and sends their
 * taps back to it. The constructor looks up each required view in source by id, casts it to its
 * widget type, stores it in the activity's field and, for every view except the no-share-date
 * list, attaches a debouncing click listener that forwards to activity.onViewClicked. The sixteen
 * clickable views are also kept here so that unbind can later detach their listeners. unbind must
 * follow the constructor and works once: it clears every field and listener, and a second call
 * throws.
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
import com.dm.library.widgets.MyRecycleView;

public class PublishParkingLotActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity while bindings are live; unbind sets it to null and then uses that null to
   * reject a second call.
   */
  private PublishParkingLotActivity activity;

  /**
   * Each of these View fields keeps the raw view that got a click listener, so unbind can still
   * reach it and detach the listener after the activity's own fields are set to null.
   */
  private View startTimeView;

  private View endTimeView;

  private View tv0View;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View addNoShareDateView;

  private View everyDayStartView;

  private View everyDayStartIconView;

  private View everyDayEndView;

  private View everyDayEndIconView;

  private View ruleView;

  private View publishView;

  /**
   * Runs on the UI thread. Each lookup fails with an exception naming the field if source lacks
   * the id or the view is not the declared widget type, so the layout must contain all seventeen
   * views.
   */
  @UiThread
  public PublishParkingLotActivity_ViewBinding(PublishParkingLotActivity activity, View source) {
    this.activity = activity;

    // Reused for each id: holds the found view just long enough to cast it, save it for unbind and
    // attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    activity.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the one posted by the
    // previous accepted click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call the same onViewClicked with the tapped view, so the only way
        // that method can tell the sources apart is by v's id.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    activity.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // tv0 through tv6 are seven TextViews bound in the same way, each with its own saved View
    // field and its own listener.
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'onViewClicked'");
    activity.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    activity.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    activity.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    activity.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
    activity.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onViewClicked'");
    activity.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onViewClicked'");
    activity.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The list is found and cast in one step because it gets no listener, so no View field is kept
    // for it and unbind only nulls the activity field.
    activity.rvNoShareDate = Utils.findRequiredViewAsType(source, R.id.rv_no_share_date, "field 'rvNoShareDate'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_no_share_date, "field 'ivAddNoShareDate' and method 'onViewClicked'");
    activity.ivAddNoShareDate = Utils.castView(view, R.id.iv_add_no_share_date, "field 'ivAddNoShareDate'", ImageView.class);
    addNoShareDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The every-day start text and its icon, and below them the end text and its icon, are
    // separate views with separate listeners, so tapping either one reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_every_day_start, "field 'tvEveryDayStart' and method 'onViewClicked'");
    activity.tvEveryDayStart = Utils.castView(view, R.id.tv_every_day_start, "field 'tvEveryDayStart'", TextView.class);
    everyDayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_every_day_start, "field 'ivEveryDayStart' and method 'onViewClicked'");
    activity.ivEveryDayStart = Utils.castView(view, R.id.iv_every_day_start, "field 'ivEveryDayStart'", ImageView.class);
    everyDayStartIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_every_day_end, "field 'tvEveryDayEnd' and method 'onViewClicked'");
    activity.tvEveryDayEnd = Utils.castView(view, R.id.tv_every_day_end, "field 'tvEveryDayEnd'", TextView.class);
    everyDayEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_every_day_end, "field 'ivEveryDayEnd' and method 'onViewClicked'");
    activity.ivEveryDayEnd = Utils.castView(view, R.id.iv_every_day_end, "field 'ivEveryDayEnd'", ImageView.class);
    everyDayEndIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    activity.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The publish button goes through the same onViewClicked path as every other tap; it has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    activity.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishParkingLotActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulls all seventeen view fields on the activity, the list included, so the activity holds no
    // view references after unbind.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.rvNoShareDate = null;
    target.ivAddNoShareDate = null;
    target.tvEveryDayStart = null;
    target.ivEveryDayStart = null;
    target.tvEveryDayEnd = null;
    target.ivEveryDayEnd = null;
    target.tvRule = null;
    target.btnPublish = null;

    // Each listener captured the constructor's activity parameter rather than this field, so it
    // has to be removed from its view; otherwise the view tree would keep the activity reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    addNoShareDateView.setOnClickListener(null);
    addNoShareDateView = null;
    everyDayStartView.setOnClickListener(null);
    everyDayStartView = null;
    everyDayStartIconView.setOnClickListener(null);
    everyDayStartIconView = null;
    everyDayEndView.setOnClickListener(null);
    everyDayEndView = null;
    everyDayEndIconView.setOnClickListener(null);
    everyDayEndIconView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
