/*
 * Gives a ToHereActivity its two dependencies through separate static setters, one assigning
 * RxPermissions and one assigning RxErrorHandler to the matching fields; neither call depends on
 * the other.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToHereActivityMembersInjector {
    public static void injectRxPermissions(ToHereActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectRxErrorHandler(ToHereActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
