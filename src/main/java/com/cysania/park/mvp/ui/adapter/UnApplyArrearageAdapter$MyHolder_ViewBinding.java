/*
 * Connects the views of one unapplied-arrearage row to the fields of
 * UnApplyArrearageAdapter.MyHolder, and releases them again. The constructor looks up nine views
 * by id in the inflated row and stores each one in its holder field. unbind nulls those fields and
 * the stored holder. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class UnApplyArrearageAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which marks the binding as released.
   */
  private UnApplyArrearageAdapter.MyHolder target;

  @UiThread
  public UnApplyArrearageAdapter$MyHolder_ViewBinding(UnApplyArrearageAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is absent from the row
    // layout or the view has another type.
    target.ctvSelect = Utils.findRequiredViewAsType(source, R.id.ctv_select, "field 'ctvSelect'", CheckedTextView.class);
    target.dtvParkName = Utils.findRequiredViewAsType(source, R.id.dtv_park_name, "field 'dtvParkName'", DTextView.class);
    target.tvCanAppointmentTag = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_tag, "field 'tvCanAppointmentTag'", TextView.class);
    target.dtvParkNo = Utils.findRequiredViewAsType(source, R.id.dtv_park_no, "field 'dtvParkNo'", DTextView.class);
    target.txtPlateNumber = Utils.findRequiredViewAsType(source, R.id.txt_plate_number, "field 'txtPlateNumber'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    // The only untyped lookup, because the field is a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnApplyArrearageAdapter.MyHolder target = this.target;
    // A repeated unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvSelect = null;
    target.dtvParkName = null;
    target.tvCanAppointmentTag = null;
    target.dtvParkNo = null;
    target.txtPlateNumber = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtAmount = null;
    target.rootView = null;
  }
}
