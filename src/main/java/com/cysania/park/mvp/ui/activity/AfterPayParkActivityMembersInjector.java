package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so AfterPayParkActivity.rxPermissions must stay non-private.
 */
public final class AfterPayParkActivityMembersInjector implements b_2<AfterPayParkActivity> {
    public static void injectRxPermissions(AfterPayParkActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
