package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so RoadInfoDetailActivity.rxPermissions must stay non-private.
 */
public final class RoadInfoDetailActivityMembersInjector implements b_2<RoadInfoDetailActivity> {
    public static void injectRxPermissions(RoadInfoDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
