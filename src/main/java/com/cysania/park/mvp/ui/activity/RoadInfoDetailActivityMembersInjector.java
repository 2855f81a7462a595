/*
 * Hands an RxPermissions instance to a RoadInfoDetailActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class RoadInfoDetailActivityMembersInjector {
    public static void injectRxPermissions(RoadInfoDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
