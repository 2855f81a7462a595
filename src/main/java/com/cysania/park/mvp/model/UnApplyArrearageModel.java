/*
 * Model with no request methods of its own: it implements PoiSearchModel, hands the repository
 * manager to BaseModel and forwards onDestroy to BaseModel unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.PoiSearchModel;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class UnApplyArrearageModel extends BaseModel implements PoiSearchModel {

    public UnApplyArrearageModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
