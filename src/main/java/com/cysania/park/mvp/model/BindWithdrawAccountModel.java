/*
 * Withdrawal-account binding model with no requests of its own; it only passes the repository
 * manager to BaseModel and forwards onDestroy.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.ParkingSpotModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 绑定提现账户
 */
public class BindWithdrawAccountModel extends BaseModel implements ParkingSpotModel {

    public BindWithdrawAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
