/*
 * Binds the views of ParkingLotApplyActivity's layout into its fields and routes clicks on the
 * address text and the commit button to its onViewClicked. The constructor finds each view by id
 * in the source view and fails if a view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can later detach their listeners.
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
import com.dm.library.widgets.custom.DEditText;

public class ParkingLotApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against a second unbind.
     */
    private ParkingLotApplyActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View tvAddressView;

    private View btnCommitView;

    @UiThread
    public ParkingLotApplyActivity_ViewBinding(final ParkingLotApplyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // The debouncing listener filters rapid repeated clicks. Both clickable views feed the
        // same onViewClicked, which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etVillageName = Utils.findRequiredViewAsType(source, R.id.et_village_name, "field 'etVillageName'", DEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DEditText.class);
        target.etWgName = Utils.findRequiredViewAsType(source, R.id.et_wg_name, "field 'etWgName'", DEditText.class);
        target.etWgPhone = Utils.findRequiredViewAsType(source, R.id.et_wg_phone, "field 'etWgPhone'", DEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", DEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ParkingLotApplyActivity target = this.target;
        // unbind may run once: the target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.etVillageName = null;
        target.etName = null;
        target.etPhone = null;
        target.etWgName = null;
        target.etWgPhone = null;
        target.etRemark = null;
        target.btnCommit = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listener classes.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
