/*
 * Has no request methods of its own. It only hands the repository manager to BaseModel and
 * forwards onDestroy, relying on inherited behaviour for RefundModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.RefundModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class InvoiceImageModel extends BaseModel implements RefundModel {

    public InvoiceImageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
