/*
 * Lets the dependency injector give an AppealActivity its RxPermissions by writing the field
 * directly.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class AppealActivityMembersInjector {

  public static void injectRxPermissions(AppealActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
