/*
 * Assigns PersonalParkingFragment's view fields from the inflated layout and routes clicks on the
 * location label and commit button to onViewClicked. The constructor needs the inflated source
 * view. unbind reverses every assignment and may be called only once.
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

public class PersonalParkingFragment_ViewBinding implements Unbinder {
    private PersonalParkingFragment target;

    /**
     * Kept so unbind can clear the click listener from the same view it was set on.
     */
    private View tvLocationView;
    private View btnCommitView;

    @UiThread
    public PersonalParkingFragment_ViewBinding(PersonalParkingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description appears in the message.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat taps before forwarding
        // them to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCommunityName = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'etCommunityName'", DEditText.class);
        target.etParkingNumber = Utils.findRequiredViewAsType(source, R.id.et_parking_number, "field 'etParkingNumber'", DEditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", DEditText.class);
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
        PersonalParkingFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields read as null, so the fragment no longer holds
        // these views.
        target.tvLocation = null;
        target.etCommunityName = null;
        target.etParkingNumber = null;
        target.etMoney = null;
        target.etPhone = null;
        target.btnCommit = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views stop
        // referencing the fragment.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
    
}
