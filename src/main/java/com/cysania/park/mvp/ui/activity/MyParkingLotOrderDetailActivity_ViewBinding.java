/*
 * Connects each of the 25 detail-screen widgets to its field on MyParkingLotOrderDetailActivity
 * and clears them again in unbind(). The constructor resolves every id in source, checks the
 * view's class and assigns it to the activity. No listeners are attached, so unbind() only has to
 * null fields.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class MyParkingLotOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(). A null value afterwards marks the
     * binding as spent.
     */
    private MyParkingLotOrderDetailActivity target;

    /**
     * Runs on the main thread, as marked, because it reads views from the inflated hierarchy.
     */
    @UiThread
    public MyParkingLotOrderDetailActivity_ViewBinding(MyParkingLotOrderDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required. An id absent from the layout, or a view of another class,
        // throws with the quoted field name in the message, so the whole binding fails rather than
        // leaving one field null.
        target.tvParkingLotName = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_name, "field 'tvParkingLotName'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // Group fields are bound as ConstraintLayout Group views. The detail activity toggles row
        // visibility through these, not through the TextViews.
        target.gCreateTime = Utils.findRequiredViewAsType(source, R.id.g_create_time, "field 'gCreateTime'", Group.class);
        target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
        target.gAppointmentTime = Utils.findRequiredViewAsType(source, R.id.g_appointment_time, "field 'gAppointmentTime'", Group.class);
        target.tvAppointmentOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_appointment_order_no, "field 'tvAppointmentOrderNo'", TextView.class);
        target.gAppointmentOrderNo = Utils.findRequiredViewAsType(source, R.id.g_appointment_order_no, "field 'gAppointmentOrderNo'", Group.class);
        target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
        target.gEntryTime = Utils.findRequiredViewAsType(source, R.id.g_entry_time, "field 'gEntryTime'", Group.class);
        target.tvSjEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_sj_entry_time, "field 'tvSjEntryTime'", TextView.class);
        target.gSjEntryTime = Utils.findRequiredViewAsType(source, R.id.g_sj_entry_time, "field 'gSjEntryTime'", Group.class);
        target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
        target.gLeaveTime = Utils.findRequiredViewAsType(source, R.id.g_leave_time, "field 'gLeaveTime'", Group.class);
        target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
        target.gCancelTime = Utils.findRequiredViewAsType(source, R.id.g_cancel_time, "field 'gCancelTime'", Group.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.gOrderNo = Utils.findRequiredViewAsType(source, R.id.g_order_no, "field 'gOrderNo'", Group.class);
        target.tvWarrantFee = Utils.findRequiredViewAsType(source, R.id.tv_warrant_fee, "field 'tvWarrantFee'", TextView.class);
        target.gWarrantFee = Utils.findRequiredViewAsType(source, R.id.g_warrant_fee, "field 'gWarrantFee'", Group.class);
        target.tvParkingFee = Utils.findRequiredViewAsType(source, R.id.tv_parking_fee, "field 'tvParkingFee'", TextView.class);
        target.gParkingFee = Utils.findRequiredViewAsType(source, R.id.g_parking_fee, "field 'gParkingFee'", Group.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.gIncome = Utils.findRequiredViewAsType(source, R.id.g_income, "field 'gIncome'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyParkingLotOrderDetailActivity target = this.target;
        // Calling unbind() twice throws IllegalStateException, so the owner must call it exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Code that touches
        // these fields after unbind() gets a NullPointerException.
        target.tvParkingLotName = null;
        target.tvPlateNum = null;
        target.tvFloor = null;
        target.tvCreateTime = null;
        target.gCreateTime = null;
        target.tvAppointmentTime = null;
        target.gAppointmentTime = null;
        target.tvAppointmentOrderNo = null;
        target.gAppointmentOrderNo = null;
        target.tvEntryTime = null;
        target.gEntryTime = null;
        target.tvSjEntryTime = null;
        target.gSjEntryTime = null;
        target.tvLeaveTime = null;
        target.gLeaveTime = null;
        target.tvCancelTime = null;
        target.gCancelTime = null;
        target.tvOrderNo = null;
        target.gOrderNo = null;
        target.tvWarrantFee = null;
        target.gWarrantFee = null;
        target.tvParkingFee = null;
        target.gParkingFee = null;
        target.tvIncome = null;
        target.gIncome = null;
    }
}
