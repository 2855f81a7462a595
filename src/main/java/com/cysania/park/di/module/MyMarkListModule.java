/*
 * Holds a CollectionView and exposes it through getComponent, returns a MyMarkListModel as
 * CollectionModel, and builds RxPermissions from the view's activity.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.CollectionView;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MyMarkListModule {
    private CollectionView component;

    public MyMarkListModule(CollectionView component) {
        this.component = component;
    }

    CollectionModel asMyMarkList(MyMarkListModel model) {
        return model;
    }

    CollectionView getComponent() {
        return component;
    }

    /**
     * Builds a new RxPermissions on every call. The activity returned by the view must be a
     * FragmentActivity, otherwise the cast throws ClassCastException.
     */
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) component.getActivity());
    }

}
