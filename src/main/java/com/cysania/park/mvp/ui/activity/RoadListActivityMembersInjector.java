package com.cysania.park.mvp.ui.activity;

import b.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the field directly, so RoadListActivity.rxErrorHandler must stay non-private.
 */
public final class RoadListActivityMembersInjector implements b_2<RoadListActivity> {
    public static void injectRxErrorHandler(RoadListActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
