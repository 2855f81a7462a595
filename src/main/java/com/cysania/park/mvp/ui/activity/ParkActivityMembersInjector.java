package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so ParkActivity.rxPermissions must stay non-private.
 */
public final class ParkActivityMembersInjector implements b_2<ParkActivity> {
    public static void injectRxPermissions(ParkActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
