/*
 * Performs no requests. The constructor passes only the repository manager on to BaseModel, and
 * onDestroy relies entirely on BaseModel's cleanup.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.TrafficModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SelectCityModel extends BaseModel implements TrafficModel {

    public SelectCityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
