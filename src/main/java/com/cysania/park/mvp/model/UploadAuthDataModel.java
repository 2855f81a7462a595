/*
 * Model that implements CarModel without adding requests: it passes the repository manager to
 * BaseModel and delegates onDestroy straight to BaseModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.CarModel;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class UploadAuthDataModel extends BaseModel implements CarModel {

    public UploadAuthDataModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
