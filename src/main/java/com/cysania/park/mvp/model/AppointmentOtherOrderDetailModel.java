/*
 * Model for another user's appointment-parking order detail; it makes no requests itself and only
 * hands the repository manager to BaseModel and forwards onDestroy.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.contract.OrderModel3;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * 他人订单详情（预约泊车）
 */
public class AppointmentOtherOrderDetailModel extends BaseModel implements OrderModel3 {

    public AppointmentOtherOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
