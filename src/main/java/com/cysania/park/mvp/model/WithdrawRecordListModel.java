/*
 * Model that implements ParkingLotModel but adds no requests: the repository manager goes to
 * BaseModel and onDestroy simply calls BaseModel's onDestroy.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingLotModel;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class WithdrawRecordListModel extends BaseModel implements ParkingLotModel {

    public WithdrawRecordListModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
