/*
 * Hands an RxErrorHandler to an AddCarActivity by assigning it directly to the activity's
 * errorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCarActivityMembersInjector {
    public static void injectRxErrorHandler(AddCarActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
