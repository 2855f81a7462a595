/*
 * Hands an RxErrorHandler to a SelectLocationActivity by assigning it directly to the activity's
 * errorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectLocationActivityMembersInjector {
    public static void injectRxErrorHandler(SelectLocationActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
