/*
 * Binds CouponsActivity's tab layout, ViewPager and right-hand text view, and routes clicks on
 * tv_right to onViewClicked. The constructor throws if any id is missing or has another type.
 * unbind clears the fields and the listener and may run only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class CouponsActivity_ViewBinding implements Unbinder {
    private CouponsActivity target;
    /**
     * Kept so unbind can remove the listener from the same view.
     */
    private View tvRightView;

    @UiThread
    public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
        this.target = target;

        target.tabCoupons = Utils.findRequiredViewAsType(source, R.id.tab_coupons, "field 'tabCoupons'", TabLayout.class);
        target.vpArrearage = Utils.findRequiredViewAsType(source, R.id.vp_arrearage, "field 'vpArrearage'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
        tvRightView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap opens the rules screen once.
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
        CouponsActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabCoupons = null;
        target.vpArrearage = null;
        target.tvRight = null;

        // Removing the listener drops its captured reference to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;

    }
}
