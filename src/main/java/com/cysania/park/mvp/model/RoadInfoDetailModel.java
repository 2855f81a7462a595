/*
 * Makes no requests of its own. The constructor hands only the repository manager to BaseModel,
 * and onDestroy just defers to BaseModel's cleanup.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.FeedbackModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class RoadInfoDetailModel extends BaseModel implements FeedbackModel2 {

    public RoadInfoDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
