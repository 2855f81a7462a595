/*
 * Model that keeps nothing beyond the repository manager stored by BaseModel and forwards
 * onDestroy to it; it sends no requests itself.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.WalletModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChooseCouponsModel extends BaseModel implements WalletModel {

    public ChooseCouponsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
