/*
 * Keeps the MyParkingLotView it is built with and hands it out. Two binding methods return their
 * model argument unchanged under a contract type. A third builds an RxPermissions from the view's
 * activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.contract.MyParkingLotView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.MyParkingLotListModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AboutModule2 {
    private MyParkingLotView component;

    public AboutModule2(MyParkingLotView component) {
        this.component = component;
    }

    SiteUpdateModel provideAbout(AboutModel model) {
        return model;
    }

    MyParkingLotModel provideParkingLotList(MyParkingLotListModel model) {
        return model;
    }

    MyParkingLotView getComponent() {
        return component;
    }

    /**
     * The cast throws ClassCastException unless getActivity() yields a FragmentActivity. A new
     * RxPermissions is created on every call, so nothing is cached here.
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions((FragmentActivity)component.getActivity());
    }
}
