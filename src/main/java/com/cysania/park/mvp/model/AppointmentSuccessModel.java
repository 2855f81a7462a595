/*
 * Model for the appointment success screen with no requests of its own; it only passes the
 * repository manager to BaseModel and forwards onDestroy.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingRecordModel3;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 发单成功
 */
public class AppointmentSuccessModel extends BaseModel implements ParkingRecordModel3 {

    public AppointmentSuccessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
