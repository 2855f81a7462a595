/*
 * Model that only stores its repository manager through BaseModel and passes onDestroy to the
 * superclass; no network calls are made here.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.VehicleModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChooseInvoiceTitleModel extends BaseModel implements VehicleModel {

    public ChooseInvoiceTitleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
