/*
 * Lets the dependency injector give an AppointmentListActivity its RxPermissions by writing the
 * field directly.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class AppointmentListActivityMembersInjector {

  public static void injectRxPermissions(AppointmentListActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
