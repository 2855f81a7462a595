/*
 * Hands an RxErrorHandler to a RoadListActivity by assigning it directly to the activity's
 * rxErrorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoadListActivityMembersInjector {
    public static void injectRxErrorHandler(RoadListActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
