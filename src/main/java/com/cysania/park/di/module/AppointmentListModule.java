/*
 * Keeps a RoadListView handed in at construction. It offers that view, two models typed as
 * contract interfaces, and an RxPermissions built from the view's activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.MessageModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadListView;
import com.cysania.park.mvp.model.AppointmentListModel;
import com.cysania.park.mvp.model.NearModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AppointmentListModule {

    private RoadListView view;

    public AppointmentListModule(RoadListView view) {
        this.view = view;
    }

    RoadBerthModel bindNear(NearModel model){
        return model;
    }

    MessageModel2 bindAppointmentList(AppointmentListModel model){
        return model;
    }

    RoadListView getView(){
        return this.view;
    }

    /**
     * Creates a new RxPermissions on each call; the cast needs view.getActivity() to be a
     * FragmentActivity, or a ClassCastException is thrown.
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions((FragmentActivity) view.getActivity());
    }


}
