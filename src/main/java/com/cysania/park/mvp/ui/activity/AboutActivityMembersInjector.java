package com.cysania.park.mvp.ui.activity;

import b.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so AboutActivity.errorHandler must stay non-private.
 */
public final class AboutActivityMembersInjector implements b_2<AboutActivity> {
    public static void injectRxErrorHandler(AboutActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
