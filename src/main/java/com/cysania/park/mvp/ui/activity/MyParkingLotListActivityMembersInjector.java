/*
 * Hands an RxPermissions instance to a MyParkingLotListActivity by assigning it directly to the
 * activity's rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class MyParkingLotListActivityMembersInjector {
    public static void injectRxPermissions(MyParkingLotListActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
