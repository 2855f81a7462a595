/*
 * Holds the AppealView passed in and offers it, an AppealModel viewed as AppealModel2, and an
 * RxPermissions built from the view's host activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.AppealView;
import com.cysania.park.mvp.model.AppealModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AppealModule {
    private AppealView component;

    public AppealModule(AppealView component) {
        this.component = component;
    }

    AppealModel2 provideAppeal(AppealModel model) {
        return model;
    }

    AppealView getComponent() {
        return component;
    }

    /**
     * Casting getHostActivity() fails with ClassCastException for any non-FragmentActivity, and
     * each call builds a fresh RxPermissions.
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions((FragmentActivity)component.getHostActivity());
    }
}
