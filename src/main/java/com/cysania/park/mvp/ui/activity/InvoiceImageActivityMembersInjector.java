/*
 * Hands an RxPermissions instance to an InvoiceImageActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class InvoiceImageActivityMembersInjector {
    public static void injectRxPermissions(InvoiceImageActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
