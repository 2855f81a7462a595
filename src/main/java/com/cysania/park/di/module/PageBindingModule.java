/*
 * Holds a RecordDetailsView, maps four concrete models to contract interfaces by returning each
 * argument unchanged, and builds RxPermissions from the view's host activity. AboutFactory reaches
 * bindAboutModel through this module.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.MyWalletModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PageBindingModule {

    /**
     * Set once in the constructor; read by getComponent and provideRxPermissions.
     */
    private RecordDetailsView component;

    public PageBindingModule(RecordDetailsView component) {
        this.component = component;
    }

    SiteUpdateModel bindAboutModel(AboutModel model) {
        return model;
    }

    AmountInfoModel bindMyWalletModel(MyWalletModel model) {
        return model;
    }

    ParkingDetailModel bindAfterPayParkModel(AfterPayParkModel model) {
        return model;
    }

    RecordDetailsView getComponent() {
        return component;
    }

    AppealModel2 bindAppealModel(AppealModel model) {
        return model;
    }

    RxPermissions provideRxPermissions() {
        // getHostActivity must return a FragmentActivity or the cast throws ClassCastException;
        // each call builds a new RxPermissions.
        return new RxPermissions((FragmentActivity) component.getHostActivity());
    }
}
