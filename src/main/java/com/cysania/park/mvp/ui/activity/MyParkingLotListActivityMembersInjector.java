package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so MyParkingLotListActivity.rxPermissions must stay non-private.
 */
public final class MyParkingLotListActivityMembersInjector implements b_2<MyParkingLotListActivity> {
    public static void injectRxPermissions(MyParkingLotListActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
