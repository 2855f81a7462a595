/*
 * Hands an RxPermissions instance to a ParkingLotDetailActivity by assigning it directly to the
 * activity's rxPermissions field.
 */
package com.cysania.park.mvp.ui.activity;


import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ParkingLotDetailActivityMembersInjector {
    public static void injectRxPermissions(ParkingLotDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
