/*
 * Stores a NavigationView and returns it from getView. It also builds RxPermissions from that
 * view's host activity and passes a CalculateRouteForWalkModel through as an OrderModel2.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.NavigationView;
import com.cysania.park.contract.OrderModel2;
import com.cysania.park.mvp.model.CalculateRouteForWalkModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class CalculateRouteModule {
    private NavigationView view;

    public CalculateRouteModule(NavigationView view) {
        this.view = view;
    }

    NavigationView getView() {
        return this.view;
    }

    RxPermissions provideRxPermissions() {
        // The cast throws ClassCastException unless getHostActivity returns a FragmentActivity,
        // and each call builds a new RxPermissions.
        return new RxPermissions((FragmentActivity) this.view.getHostActivity());
    }

    OrderModel2 bindCalculateRouteModel(CalculateRouteForWalkModel model) {
        return model;
    }
}
