package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so InvoiceImageActivity.rxPermissions must stay non-private.
 */
public final class InvoiceImageActivityMembersInjector implements b_2<InvoiceImageActivity> {
    public static void injectRxPermissions(InvoiceImageActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
