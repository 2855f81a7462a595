/*
 * Model implementing PayRecordModel with no requests of its own; it gives the repository manager
 * to BaseModel and forwards onDestroy to BaseModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.PayRecordModel;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class WithdrawModel extends BaseModel implements PayRecordModel {

    public WithdrawModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
