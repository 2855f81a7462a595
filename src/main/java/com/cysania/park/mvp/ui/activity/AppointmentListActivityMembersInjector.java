package com.cysania.park.mvp.ui.activity;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class AppointmentListActivityMembersInjector implements b_2<AppointmentListActivity> {

  /**
   * Static setter that puts the provided RxPermissions into AppointmentListActivity's field.
   */
  public static void injectRxPermissions(AppointmentListActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

}
