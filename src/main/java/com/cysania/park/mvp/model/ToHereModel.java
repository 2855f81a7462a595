/*
 * Model implementing ParkingCardModel with no request methods: it passes the repository manager to
 * BaseModel and forwards onDestroy to BaseModel unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingCardModel;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class ToHereModel extends BaseModel implements ParkingCardModel {

    public ToHereModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
