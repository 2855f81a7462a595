package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Static setter that puts the provided RxPermissions into CalculateRouteForWalkActivity's field.
 */
public final class CalculateRouteForWalkActivityMembersInjector
    implements b_2<CalculateRouteForWalkActivity> {

  public static void injectRxPermissions(
      CalculateRouteForWalkActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
