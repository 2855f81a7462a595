/*
 * Holds a PermissionView, binds InvoiceImageModel to RefundModel, and builds RxPermissions from
 * the view's host activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.PermissionView;
import com.cysania.park.contract.RefundModel;
import com.cysania.park.mvp.model.InvoiceImageModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class InvoiceImageModule {

    private PermissionView component;

    public InvoiceImageModule(PermissionView component) {
        this.component = component;
    }

    RefundModel bindInvoiceImageModel(InvoiceImageModel model) {
        return model;
    }

    PermissionView getComponent() {
        return component;
    }

    RxPermissions provideRxPermissions() {
        // getHostActivity must return a FragmentActivity or the cast throws ClassCastException; a
        // new RxPermissions is created on every call.
        return new RxPermissions((FragmentActivity) component.getHostActivity());
    }

}
