/*
 * Model that only gives its repository manager to BaseModel and lets the superclass handle
 * onDestroy; it makes no requests of its own.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.CarModel3;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class HomeMiniMapModel extends BaseModel implements CarModel3 {

    public HomeMiniMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
