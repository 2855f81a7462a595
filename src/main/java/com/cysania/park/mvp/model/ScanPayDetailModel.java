/*
 * Adds no network calls. The constructor forwards just the repository manager to BaseModel, and
 * onDestroy runs only the BaseModel cleanup.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.MessageModel4;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ScanPayDetailModel extends BaseModel implements MessageModel4 {

    public ScanPayDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
