/*
 * Connects ParkRecordDetailActivity to its layout: each annotated field is set to the view with
 * the matching id, and the three clickable views get listeners that call the activity's onClick.
 * The constructor does all the lookups against source and throws if any required id is missing or
 * has the wrong type. The three views that carry listeners are also kept in private fields. unbind
 * then uses them to detach the listeners after clearing every field it set on the activity, so a
 * binding can be cleared only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.custom.StateImage;
import com.dm.library.widgets.custom.DTextView;

public class ParkRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private ParkRecordDetailActivity target;

  /**
   * These views are held only so that unbind can remove the listeners attached in the constructor.
   */
  private View viewCarImages;

  private View viewParkShowLaw;

  private View viewRight;

  @UiThread
  public ParkRecordDetailActivity_ViewBinding(final ParkRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used only in the exception
    // message when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    // castView checks that the view found is a TextView and reports the field name if it is not.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // The debouncing listener filters rapid repeated clicks before onClick is called. It is in
    // addition to the activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no click listener are found and cast in one call, with no local view kept.
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_fragment_record_details_state, "field 'ivState'", StateImage.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.rl_fragment_record_details_top, "field 'llTop'", RelativeLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_fragment_record_details_expand, "field 'ivExpand'", ImageView.class);
    target.tvFragmentRecordDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_record_details_title, "field 'tvFragmentRecordDetailsTitle'", TextView.class);
    target.tvCanAppointmentTag = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_tag, "field 'tvCanAppointmentTag'", TextView.class);
    target.tvFragmentRecordDetailsTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_record_details_tag, "field 'tvFragmentRecordDetailsTag'", TextView.class);
    target.dtvRecordSrsj = Utils.findRequiredViewAsType(source, R.id.dtv_record_srsj, "field 'dtvRecordSrsj'", DTextView.class);
    target.dtvRecordSlsj = Utils.findRequiredViewAsType(source, R.id.dtv_record_slsj, "field 'dtvRecordSlsj'", DTextView.class);
    target.dtvRecordJfsc = Utils.findRequiredViewAsType(source, R.id.dtv_record_jfsc, "field 'dtvRecordJfsc'", DTextView.class);
    target.tvFragmentRecordDetailsPay = Utils.findRequiredViewAsType(source, R.id.tv_fragment_record_details_pay, "field 'tvFragmentRecordDetailsPay'", TextView.class);
    target.tvFragmentRecordDbj = Utils.findRequiredViewAsType(source, R.id.tv_fragment_record_dbj, "field 'tvFragmentRecordDbj'", TextView.class);
    target.llRecordDetailsPay = Utils.findRequiredViewAsType(source, R.id.ll_record_details_pay, "field 'llRecordDetailsPay'", LinearLayout.class);
    target.llFragmentRecordDbj = Utils.findRequiredViewAsType(source, R.id.ll_fragment_record_dbj, "field 'llFragmentRecordDbj'", LinearLayout.class);
    target.dtvRecordJfje = Utils.findRequiredViewAsType(source, R.id.dtv_record_jfje, "field 'dtvRecordJfje'", DTextView.class);
    target.dtvCouponAmount = Utils.findRequiredViewAsType(source, R.id.dtv_coupon_amount, "field 'dtvCouponAmount'", DTextView.class);
    target.flCouponInfo = Utils.findRequiredViewAsType(source, R.id.fl_coupon_info, "field 'flCouponInfo'", FrameLayout.class);
    target.dtvPlateNumber = Utils.findRequiredViewAsType(source, R.id.dtv_plate_number, "field 'dtvPlateNumber'", DTextView.class);
    // vCenterLine and vCarImages are declared as plain View, so no cast is needed.
    target.vCenterLine = Utils.findRequiredView(source, R.id.v_center_line, "field 'vCenterLine'");
    target.vCarImages = Utils.findRequiredView(source, R.id.v_car_images, "field 'vCarImages'");
    // tv_car_images is both a bound field and a click target, so it follows the same find, cast,
    // store and listen steps as tv_right.
    view = Utils.findRequiredView(source, R.id.tv_car_images, "field 'tvCarImages' and method 'onClick'");
    target.tvCarImages = Utils.castView(view, R.id.tv_car_images, "field 'tvCarImages'", TextView.class);
    viewCarImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flFloorParkNum = Utils.findRequiredViewAsType(source, R.id.fl_floor_park_num, "field 'flFloorParkNum'", FrameLayout.class);
    target.dtvFloorParkNum = Utils.findRequiredViewAsType(source, R.id.dtv_floor_park_num, "field 'dtvFloorParkNum'", DTextView.class);
    // tv_park_show_law has no field on the activity; only its listener is bound, so
    // viewParkShowLaw is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_park_show_law, "method 'onClick'");
    viewParkShowLaw = view;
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
    ParkRecordDetailActivity target = this.target;
    // A second call to unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeat call is rejected even if a later
    // step were to throw.
    this.target = null;

    // Every field that the constructor set is reset to null, so the activity holds no views after
    // unbinding.
    target.tvRight = null;
    target.ivRightImg = null;
    target.ivState = null;
    target.llTop = null;
    target.ivExpand = null;
    target.tvFragmentRecordDetailsTitle = null;
    target.tvCanAppointmentTag = null;
    target.tvFragmentRecordDetailsTag = null;
    target.dtvRecordSrsj = null;
    target.dtvRecordSlsj = null;
    target.dtvRecordJfsc = null;
    target.tvFragmentRecordDetailsPay = null;
    target.tvFragmentRecordDbj = null;
    target.llRecordDetailsPay = null;
    target.llFragmentRecordDbj = null;
    target.dtvRecordJfje = null;
    target.dtvCouponAmount = null;
    target.flCouponInfo = null;
    target.dtvPlateNumber = null;
    target.vCenterLine = null;
    target.vCarImages = null;
    target.tvCarImages = null;
    target.flFloorParkNum = null;
    target.dtvFloorParkNum = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture target.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewCarImages.setOnClickListener(null);
    viewCarImages = null;
    viewParkShowLaw.setOnClickListener(null);
    viewParkShowLaw = null;
  }
}
