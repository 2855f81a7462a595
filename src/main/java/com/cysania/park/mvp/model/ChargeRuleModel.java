/*
 * Model that only passes its repository manager up to BaseModel and delegates onDestroy to the
 * superclass; it defines no requests of its own.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingLotModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChargeRuleModel extends BaseModel implements ParkingLotModel2 {

    public ChargeRuleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
