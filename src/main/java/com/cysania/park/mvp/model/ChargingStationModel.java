/*
 * Model with no request methods: its constructor hands the repository manager to BaseModel, and
 * onDestroy simply defers to the superclass.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.BalanceModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChargingStationModel extends BaseModel implements BalanceModel {

    public ChargingStationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
