/*
 * Hands an RxErrorHandler to a MapDownLoadActivity by assigning it directly to the activity's
 * errorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapDownLoadActivityMembersInjector {
    public static void injectRxErrorHandler(MapDownLoadActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
