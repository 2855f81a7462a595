/*
 * View contract that supplies a parking record's lot name, plate, duration, time, balance, city
 * and image list, plus the host Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkingRecordView extends IView {
    Activity getHostActivity();

    String getParkingLotName();

    String getPlateNoText();

    String getDuration();

    String getTime();

    double getBalance();

    String getCity();

    List<String> getImageList();
}
