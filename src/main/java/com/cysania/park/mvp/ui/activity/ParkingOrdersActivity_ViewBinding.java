/*
 * Fills ParkingOrdersActivity's tab and pager fields from the inflated layout, and nulls them when
 * the screen unbinds.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ParkingOrdersActivity_ViewBinding implements Unbinder {
    private ParkingOrdersActivity target;

    @UiThread
    public ParkingOrdersActivity_ViewBinding(ParkingOrdersActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or the view has another type, so a
        // bad layout never leaves a null field to fail later.
        target.tabParkingOrders = Utils.findRequiredViewAsType(source, R.id.tab_parking_orders, "field 'tabParkingOrders'", TabLayout.class);
        target.vpParkingOrders = Utils.findRequiredViewAsType(source, R.id.vp_parking_orders, "field 'vpParkingOrders'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingOrdersActivity target = this.target;
        // Clearing target first turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabParkingOrders = null;
        target.vpParkingOrders = null;
    }
}
