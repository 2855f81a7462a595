/*
 * Connects UploadAuthDataActivity's six view fields to views in the inflated layout and sends
 * commit-button clicks to onViewClicked through a debouncing listener. unbind reverses both steps.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.InnerGridView;

public class UploadAuthDataActivity_ViewBinding implements Unbinder {
    private UploadAuthDataActivity target;

    /**
     * Kept so unbind can detach the click listener even after the target's btnCommit field has
     * been cleared.
     */
    private View commitButtonView;

    @UiThread
    public UploadAuthDataActivity_ViewBinding(final UploadAuthDataActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that error.
        target.gvParkingLotImage = Utils.findRequiredViewAsType(source, R.id.gv_parking_lot_image, "field 'gvParkingLotImage'", InnerGridView.class);
        target.gvIdcardImage = Utils.findRequiredViewAsType(source, R.id.gv_idcard_image, "field 'gvIdcardImage'", InnerGridView.class);
        target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
        target.tvImageDescr = Utils.findRequiredViewAsType(source, R.id.tv_image_descr, "field 'tvImageDescr'", TextView.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", InnerGridView.class);
        // The commit button is fetched once as a plain View, so the same instance becomes both the
        // btnCommit field and the click source.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitButtonView = view;
        // Clicks that come in while an earlier click is still being handled are dropped before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadAuthDataActivity target = this.target;
        // A second unbind fails fast, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvParkingLotImage = null;
        target.gvIdcardImage = null;
        target.tvImage = null;
        target.tvImageDescr = null;
        target.gvImage = null;
        target.btnCommit = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        commitButtonView.setOnClickListener(null);
        commitButtonView = null;
    }
}
