/*
 * Hands an RxPermissions instance to a ParkActivity by assigning it directly to its rxPermissions
 * field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ParkActivityMembersInjector {
    public static void injectRxPermissions(ParkActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
