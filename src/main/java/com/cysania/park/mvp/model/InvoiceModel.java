/*
 * Has no request methods of its own. It only hands the repository manager to BaseModel and
 * forwards onDestroy, relying on inherited behaviour for NavigationModel2.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.NavigationModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class InvoiceModel extends BaseModel implements NavigationModel2 {

    public InvoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
