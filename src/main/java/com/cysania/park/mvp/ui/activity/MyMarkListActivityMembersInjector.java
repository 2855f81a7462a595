/*
 * Hands an RxPermissions instance to a MyMarkListActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class MyMarkListActivityMembersInjector {
    public static void injectRxPermissions(MyMarkListActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
