/*
 * Lets the dependency injector set a ChargingStationActivity's RxPermissions and RxErrorHandler by
 * writing its fields directly; each method sets one field, and neither depends on the other having
 * run.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargingStationActivityMembersInjector {

  public static void injectPermissions(
      ChargingStationActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(
      ChargingStationActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
