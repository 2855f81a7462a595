/*
 * Connects ShowAuthDataActivity's seven image fields to views in the layout and sends their clicks
 * to onViewClicked, then undoes both in unbind. The constructor looks up each id in source, casts
 * it to ImageView into the matching target field, and keeps the raw View in a private field so
 * unbind can clear its listener later. unbind works once: it nulls the target reference, and a
 * second call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ShowAuthDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ShowAuthDataActivity target;

  /**
   * Kept separately because unbind nulls the target's fields before it removes the listeners.
   */
  private View ivParkingLotImageView;

  private View ivIdcardImage1View;

  private View ivIdcardImage2View;

  private View ivOtherImage1View;

  private View ivOtherImage2View;

  private View ivOtherImage3View;

  private View ivOtherImage4View;

  @UiThread
  public ShowAuthDataActivity_ViewBinding(final ShowAuthDataActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from this text, naming the field and method, when the id is not
    // found under source.
    view = Utils.findRequiredView(source, R.id.iv_parking_lot_image, "field 'ivParkingLotImage' and method 'onViewClicked'");
    // Fails if the found view is not an ImageView, rather than assigning a wrong type.
    target.ivParkingLotImage = Utils.castView(view, R.id.iv_parking_lot_image, "field 'ivParkingLotImage'", ImageView.class);
    ivParkingLotImageView = view;
    // The debouncing listener suppresses rapid repeated clicks before onViewClicked runs, in
    // addition to the activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views follow the same look up, cast, store and listen pattern; each
    // listener passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_idcard_image_1, "field 'ivIdcardImage1' and method 'onViewClicked'");
    target.ivIdcardImage1 = Utils.castView(view, R.id.iv_idcard_image_1, "field 'ivIdcardImage1'", ImageView.class);
    ivIdcardImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_image_2, "field 'ivIdcardImage2' and method 'onViewClicked'");
    target.ivIdcardImage2 = Utils.castView(view, R.id.iv_idcard_image_2, "field 'ivIdcardImage2'", ImageView.class);
    ivIdcardImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_image_1, "field 'ivOtherImage1' and method 'onViewClicked'");
    target.ivOtherImage1 = Utils.castView(view, R.id.iv_other_image_1, "field 'ivOtherImage1'", ImageView.class);
    ivOtherImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_image_2, "field 'ivOtherImage2' and method 'onViewClicked'");
    target.ivOtherImage2 = Utils.castView(view, R.id.iv_other_image_2, "field 'ivOtherImage2'", ImageView.class);
    ivOtherImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_image_3, "field 'ivOtherImage3' and method 'onViewClicked'");
    target.ivOtherImage3 = Utils.castView(view, R.id.iv_other_image_3, "field 'ivOtherImage3'", ImageView.class);
    ivOtherImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_image_4, "field 'ivOtherImage4' and method 'onViewClicked'");
    target.ivOtherImage4 = Utils.castView(view, R.id.iv_other_image_4, "field 'ivOtherImage4'", ImageView.class);
    ivOtherImage4View = view;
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
    // The field is copied to a local and nulled first, so any later call sees null and throws.
    ShowAuthDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be released with the activity.
    target.ivParkingLotImage = null;
    target.ivIdcardImage1 = null;
    target.ivIdcardImage2 = null;
    target.ivOtherImage1 = null;
    target.ivOtherImage2 = null;
    target.ivOtherImage3 = null;
    target.ivOtherImage4 = null;

    // Removes each listener, since each one holds the target activity, then drops the view.
    ivParkingLotImageView.setOnClickListener(null);
    ivParkingLotImageView = null;
    ivIdcardImage1View.setOnClickListener(null);
    ivIdcardImage1View = null;
    ivIdcardImage2View.setOnClickListener(null);
    ivIdcardImage2View = null;
    ivOtherImage1View.setOnClickListener(null);
    ivOtherImage1View = null;
    ivOtherImage2View.setOnClickListener(null);
    ivOtherImage2View = null;
    ivOtherImage3View.setOnClickListener(null);
    ivOtherImage3View = null;
    ivOtherImage4View.setOnClickListener(null);
    ivOtherImage4View = null;
  }
}
