/*
 * Lets the dependency injector give an AppointmentSuccessActivity its RxPermissions by writing the
 * field directly.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class AppointmentSuccessActivityMembersInjector {

  public static void injectRxPermissions(AppointmentSuccessActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
