/*
 * Lets the dependency injector give a CalculateRouteForWalkActivity its RxPermissions by writing
 * the field directly.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class CalculateRouteForWalkActivityMembersInjector {

  public static void injectRxPermissions(
      CalculateRouteForWalkActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
