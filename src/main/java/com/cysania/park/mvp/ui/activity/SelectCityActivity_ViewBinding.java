/*
 * Connects SelectCityActivity's @BindView fields to views found by id under a source view and
 * releases them in unbind. The constructor assigns all nine fields, including the search box,
 * index bar and result list the activity uses during set-up. unbind nulls each one and forgets the
 * activity.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.indexlib.IndexBar.widget.IndexBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Must run before initData, since initCityList and bindListeners use these fields directly.
   */
  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when a view with this id is missing or has
    // another type, naming the field in its message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llSearchFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_frame_layout, "field 'llSearchFrameLayout'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.locationRl = Utils.findRequiredViewAsType(source, R.id.location_rl, "field 'locationRl'", RelativeLayout.class);
    target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rv_result_list, "field 'rvResultList'", RecyclerView.class);
    target.letterDialogTv = Utils.findRequiredViewAsType(source, R.id.letter_dialog_tv, "field 'letterDialogTv'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.selectCityFl = Utils.findRequiredViewAsType(source, R.id.select_city_fl, "field 'selectCityFl'", FrameLayout.class);
    target.noCityTv = Utils.findRequiredViewAsType(source, R.id.no_city_tv, "field 'noCityTv'", TextView.class);
  }

  /**
   * The target reference is cleared first, so calling unbind a second time throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearchFrameLayout = null;
    target.tvLocation = null;
    target.locationRl = null;
    target.rvResultList = null;
    target.letterDialogTv = null;
    target.indexBar = null;
    target.selectCityFl = null;
    target.noCityTv = null;
  }
}
