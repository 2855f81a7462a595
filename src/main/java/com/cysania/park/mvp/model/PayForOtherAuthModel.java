package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.NavigationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model of the pay-for-others authorisation screen; its calls go through MessageSettingModel.
 */
public class PayForOtherAuthModel extends BaseModel implements NavigationModel {

    public PayForOtherAuthModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
