package com.cysania.park.mvp.ui.activity;

import b.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so SelectLocationActivity.errorHandler must stay non-private.
 */
public final class SelectLocationActivityMembersInjector implements b_2<SelectLocationActivity> {
    public static void injectRxErrorHandler(SelectLocationActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
