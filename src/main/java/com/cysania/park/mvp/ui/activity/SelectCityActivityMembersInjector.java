package com.cysania.park.mvp.ui.activity;

import b.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so SelectCityActivity.rxErrorHandler must stay non-private.
 */
public final class SelectCityActivityMembersInjector implements b_2<SelectCityActivity> {
    public static void injectRxErrorHandler(SelectCityActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
