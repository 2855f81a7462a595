package com.cysania.park.mvp.ui.fragment.home;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class HomeFragment_MembersInjector implements b_2<HomeFragment> {

    /**
     * The field is written directly, so HomeFragment.rxPermissions must not be private.
     */
    public static void injectRxPermissions(HomeFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

}
