/*
 * Passes the repository manager to BaseModel and calls the base onDestroy, defining no request
 * methods of its own for the BaseRequestModel contract it implements.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.BaseRequestModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MyParkingLotOrderDetailModel extends BaseModel implements BaseRequestModel {

    public MyParkingLotOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
