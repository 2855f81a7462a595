package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingRecordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model of the parking orders screen; its pages load their records themselves.
 */
public class ParkingOrdersModel extends BaseModel implements ParkingRecordModel {

    public ParkingOrdersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
