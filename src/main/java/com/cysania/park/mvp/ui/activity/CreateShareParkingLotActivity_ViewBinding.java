/*
 * Attaches every view field of CreateShareParkingLotActivity from the given source view and wires
 * ten clickable views to its single onViewClicked handler. unbind undoes both steps. Each lookup
 * is required, and Butter Knife's Utils throws if an id is missing or has the wrong type. So the
 * constructor needs the activity's layout already inflated, and unbind may run only once, after
 * which the activity's view fields are null.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;

public class CreateShareParkingLotActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields. Clearing it is also how a second unbind call is
   * detected.
   */
  private CreateShareParkingLotActivity target;

  /**
   * Each view* field keeps one clickable view so unbind can still remove its listener after the
   * matching field on the target has been nulled.
   */
  private View viewTvParkingName;

  private View viewIvParkingName;

  private View viewTvFloor;

  private View viewIvFloor;

  private View viewTvAuth;

  private View viewIvAuth;

  private View viewTvRentSelect;

  private View viewIvRent;

  private View viewBtnCommit;

  private View viewTvToCreateNew;

  /**
   * Views found with findRequiredViewAsType only get assigned. Views found with findRequiredView
   * and then castView are assigned and also get a click listener.
   */
  @UiThread
  public CreateShareParkingLotActivity_ViewBinding(final CreateShareParkingLotActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.rbYz = Utils.findRequiredViewAsType(source, R.id.rb_yz, "field 'rbYz'", RadioButton.class);
    target.rbZk = Utils.findRequiredViewAsType(source, R.id.rb_zk, "field 'rbZk'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_parking_name, "field 'tvParkingName' and method 'onViewClicked'");
    target.tvParkingName = Utils.castView(view, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    viewTvParkingName = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // applies its own isClickAllowed check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each icon goes to the same handler as its text view, and onViewClicked treats the pair as
    // one action.
    view = Utils.findRequiredView(source, R.id.iv_parking_name, "field 'ivParkingName' and method 'onViewClicked'");
    target.ivParkingName = Utils.castView(view, R.id.iv_parking_name, "field 'ivParkingName'", ImageView.class);
    viewIvParkingName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = Utils.castView(view, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    viewTvFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_floor, "field 'ivFloor' and method 'onViewClicked'");
    target.ivFloor = Utils.castView(view, R.id.iv_floor, "field 'ivFloor'", ImageView.class);
    viewIvFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The parking number field gets no listener; it is only read through getShareTitle.
    target.etParkingNumber = Utils.findRequiredViewAsType(source, R.id.et_parking_number, "field 'etParkingNumber'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onViewClicked'");
    target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    viewTvAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth, "field 'ivAuth' and method 'onViewClicked'");
    target.ivAuth = Utils.castView(view, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    viewIvAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_select, "field 'tvRentSelect' and method 'onViewClicked'");
    target.tvRentSelect = Utils.castView(view, R.id.tv_rent_select, "field 'tvRentSelect'", TextView.class);
    viewTvRentSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rent, "field 'ivRent' and method 'onViewClicked'");
    target.ivRent = Utils.castView(view, R.id.iv_rent, "field 'ivRent'", ImageView.class);
    viewIvRent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gRent and tvRent are only shown or hidden by the radio listener, so they need no click
    // handler.
    target.gRent = Utils.findRequiredViewAsType(source, R.id.g_rent, "field 'gRent'", Group.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_create_new, "field 'tvToCreateNew' and method 'onViewClicked'");
    target.tvToCreateNew = Utils.castView(view, R.id.tv_to_create_new, "field 'tvToCreateNew'", TextView.class);
    viewTvToCreateNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateShareParkingLotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views once the layout is gone.
    target.rbYz = null;
    target.rbZk = null;
    target.rg = null;
    target.tvParkingName = null;
    target.ivParkingName = null;
    target.tvFloor = null;
    target.ivFloor = null;
    target.etParkingNumber = null;
    target.tvAuth = null;
    target.ivAuth = null;
    target.tvRentSelect = null;
    target.ivRent = null;
    target.gRent = null;
    target.tvRent = null;
    target.btnCommit = null;
    target.tvToCreateNew = null;

    // Listeners are removed through the kept views, because the target's own fields are already
    // null at this point.
    viewTvParkingName.setOnClickListener(null);
    viewTvParkingName = null;
    viewIvParkingName.setOnClickListener(null);
    viewIvParkingName = null;
    viewTvFloor.setOnClickListener(null);
    viewTvFloor = null;
    viewIvFloor.setOnClickListener(null);
    viewIvFloor = null;
    viewTvAuth.setOnClickListener(null);
    viewTvAuth = null;
    viewIvAuth.setOnClickListener(null);
    viewIvAuth = null;
    viewTvRentSelect.setOnClickListener(null);
    viewTvRentSelect = null;
    viewIvRent.setOnClickListener(null);
    viewIvRent = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvToCreateNew.setOnClickListener(null);
    viewTvToCreateNew = null;
  }
}
