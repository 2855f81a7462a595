/*
 * Hands an RxPermissions instance to a SearchParkingActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SearchParkingActivityMembersInjector {
    public static void injectRxPermissions(SearchParkingActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
