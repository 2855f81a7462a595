/*
 * Appointment parking list model that makes no requests of its own; it only hands the repository
 * manager to BaseModel and forwards onDestroy.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.MessageModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 预约泊车列表
 */
public class AppointmentListModel extends BaseModel implements MessageModel2 {

    public AppointmentListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
