/*
 * Writes a supplied RxPermissions instance straight into the rxPermissions field of a
 * HomeFragment.
 */
package com.cysania.park.mvp.ui.fragment.home;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class HomeFragment_MembersInjector {

    public static void injectRxPermissions(HomeFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

}
