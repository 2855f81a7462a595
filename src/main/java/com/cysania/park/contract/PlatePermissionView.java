/*
 * View contract for a plate permission screen: it exposes RxPermissions and the Activity, supplies
 * the plate number, and shows the plate, the loading state and an integer status.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PlatePermissionView extends IView{
    RxPermissions getRxPermissions();

    Activity getActivity();

    void showPlate(String value);

    void setLoading(boolean loading);

    void showStatus(int permissionStatus);

    String getPlateNumber();
}
