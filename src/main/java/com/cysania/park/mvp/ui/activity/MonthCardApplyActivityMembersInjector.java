/*
 * Hands an RxPermissions instance to a MonthCardApplyActivity by assigning it directly to its
 * rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class MonthCardApplyActivityMembersInjector {
    public static void injectRxPermissions(MonthCardApplyActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
