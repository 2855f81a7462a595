package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.InvoiceModel3;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model of the parking lot detail screen; its calls go through NearModel, MyMarkListModel and
 * RecommendationModel.
 */
public class ParkingLotDetailModel extends BaseModel implements InvoiceModel3 {

    public ParkingLotDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
