/*
 * Binds AboutActivity's views and routes their clicks, then undoes both in unbind. The constructor
 * looks up each required view by id and casts it into the activity's field where one exists. It
 * gives five views a DebouncingOnClickListener that forwards to target.onClick. iv_privacy gets
 * only a listener, because the activity has no field for it. The view references held here let
 * unbind detach those listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private AboutActivity target;

  private View updateInfoView;
  private View phoneView;
  private View websiteView;
  private View aboutIconView;
  private View privacyView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // renaming one of these ids breaks binding.
    view = Utils.findRequiredView(source, R.id.tv_update_info, "field 'tvUpdateInfo' and method 'onClick'");
    target.tvUpdateInfo = Utils.castView(view, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    updateInfoView = view;
    // Forwards the debounced click to onClick, where the view id chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon only has its visibility switched, so it gets no listener.
    target.ivUpdateIcon = Utils.findRequiredViewAsType(source, R.id.iv_update_icon, "field 'ivUpdateIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'tvWebsite' and method 'onClick'");
    target.tvWebsite = Utils.castView(view, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about, "field 'ivAbout' and method 'onClick'");
    target.ivAbout = Utils.castView(view, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    aboutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateInfo = null;
    target.ivUpdateIcon = null;
    target.tvPhone = null;
    target.tvWebsite = null;
    target.ivAbout = null;

    // Removing the listeners drops the references from the views back to the activity through the
    // anonymous listeners.
    updateInfoView.setOnClickListener(null);
    updateInfoView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    aboutIconView.setOnClickListener(null);
    aboutIconView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
