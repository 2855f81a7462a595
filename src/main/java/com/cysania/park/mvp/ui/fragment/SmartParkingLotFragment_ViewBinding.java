/*
 * Assigns SmartParkingLotFragment's view fields from the inflated layout and forwards clicks on
 * the location label and commit button to onViewClicked. Every listed id must exist, or the
 * constructor throws. unbind undoes the assignments and may run only once.
 */
package com.cysania.park.mvp.ui.fragment;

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

public class SmartParkingLotFragment_ViewBinding implements Unbinder {
    private SmartParkingLotFragment target;

    /**
     * Both views are kept so unbind can remove the listeners it set.
     */
    private View tvLocationView;
    private View btnCommitView;

    @UiThread
    public SmartParkingLotFragment_ViewBinding(SmartParkingLotFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field and method in the exception thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // DebouncingOnClickListener forwards a tap only when no earlier debounced tap is still
        // pending, so rapid repeat taps are filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCommunityName = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'etCommunityName'", DEditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", DEditText.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", DEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", DEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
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
        SmartParkingLotFragment target = this.target;
        // Throws on a second call, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, all these fields are null on the fragment.
        target.tvLocation = null;
        target.etCommunityName = null;
        target.etMoney = null;
        target.etNum = null;
        target.etPhone = null;
        target.btnCommit = null;

        // Without this, the listeners would keep the fragment reachable through the views.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
