/*
 * Dagger module that keeps a ProveImageView and provides it. It binds MonthCardApplyModel as
 * MonthCardModel and builds RxPermissions from the view's host activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.ProveImageView;
import com.cysania.park.mvp.model.MonthCardApplyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * 月租卡申请
 */

@Module
public class MonthCardApplyModule {
    private ProveImageView view;

    public MonthCardApplyModule(ProveImageView view) {
        this.view = view;
    }

    @Provides
    MonthCardModel bindMonthCardApplyApi(MonthCardApplyModel Model) {
        return Model;
    }
    @Provides
    RxPermissions getRxPermissions() {
        // The host activity is cast to FragmentActivity, and a different activity type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

    @Provides
    ProveImageView getView() {
        return view;
    }

}
