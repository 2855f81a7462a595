/*
 * Model that holds only the repository manager handed to BaseModel and forwards onDestroy to it;
 * it issues no network requests of its own.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.OrderModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CalculateRouteForWalkModel extends BaseModel implements OrderModel2 {

    public CalculateRouteForWalkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
