/*
 * Model whose only work is handing the repository manager to BaseModel and forwarding onDestroy to
 * the superclass; it defines no requests.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.PlateModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class FindPayPwdModel extends BaseModel implements PlateModel {

    public FindPayPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
