package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so SearchParkingActivity.rxPermissions must stay non-private.
 */
public final class SearchParkingActivityMembersInjector implements b_2<SearchParkingActivity> {
    public static void injectRxPermissions(SearchParkingActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
