package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Writes the field directly, so MyMarkListActivity.rxPermissions must stay non-private.
 */
public final class MyMarkListActivityMembersInjector implements b_2<MyMarkListActivity> {
    public static void injectRxPermissions(MyMarkListActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
