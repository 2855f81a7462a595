/*
 * Hands an RxPermissions instance to an AfterPayParkActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class AfterPayParkActivityMembersInjector {
    public static void injectRxPermissions(AfterPayParkActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
