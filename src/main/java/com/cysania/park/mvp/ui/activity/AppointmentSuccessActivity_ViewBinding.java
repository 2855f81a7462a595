/*
 * Connects AppointmentSuccessActivity to its layout. The constructor finds each required view by
 * id and stores it in the matching activity field. It also sends clicks on the order and
 * navigation buttons to onViewClicked. unbind clears the fields and detaches those two click
 * listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class AppointmentSuccessActivity_ViewBinding implements Unbinder {
    private AppointmentSuccessActivity target;

    /**
     * The clickable views are kept here so that unbind can still reach them to remove their
     * listeners after the activity fields are nulled.
     */
    private View checkOrderView;
    private View naviView;

    @UiThread
    public AppointmentSuccessActivity_ViewBinding(AppointmentSuccessActivity target, View source) {
        this.target = target;

        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        View view;
        // Lookup and cast are done as separate steps so the same View can fill btnCheckOrder and
        // also receive the listener; a missing id or a view that is not a TextView throws.
        view = Utils.findRequiredView(source, R.id.btn_check_order, "field 'btnCheckOrder' and method 'onViewClicked'");
        target.btnCheckOrder = Utils.castView(view, R.id.btn_check_order, "field 'btnCheckOrder'", TextView.class);
        checkOrderView = view;
        // The debouncing listener drops further clicks until the main thread runs its next posted
        // task, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_navi, "field 'btnNavi' and method 'onViewClicked'");
        target.btnNavi = Utils.castView(view, R.id.btn_navi, "field 'btnNavi'", TextView.class);
        naviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFreeAppointmentTip = Utils.findRequiredViewAsType(source, R.id.tv_free_appointment_tip, "field 'tvFreeAppointmentTip'", DTextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", DTextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", DTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentSuccessActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.btnCheckOrder = null;
        target.btnNavi = null;
        target.tvFreeAppointmentTip = null;
        target.tvTip1 = null;
        target.tvTip2 = null;

        // The listeners are removed so the views no longer call back into the released activity.
        checkOrderView.setOnClickListener(null);
        checkOrderView = null;
        naviView.setOnClickListener(null);
        naviView = null;
    }
}
