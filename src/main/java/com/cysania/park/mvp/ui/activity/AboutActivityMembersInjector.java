/*
 * Hands an RxErrorHandler to an AboutActivity by assigning it directly to the activity's
 * errorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutActivityMembersInjector {
    public static void injectRxErrorHandler(AboutActivity instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
