/*
 * Hands an RxErrorHandler to a SelectCityActivity by assigning it directly to the activity's
 * rxErrorHandler field.
 */
package com.cysania.park.mvp.ui.activity;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityActivityMembersInjector {
    public static void injectRxErrorHandler(SelectCityActivity instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }
}
