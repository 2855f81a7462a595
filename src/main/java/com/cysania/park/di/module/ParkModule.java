/*
 * Holds a PlatePermissionView, widens ParkModel to BerthModel unchanged, and builds an
 * RxPermissions from the activity that the view reports.
 */
package com.cysania.park.di.module;

import android.support.v4.app.FragmentActivity;

import com.cysania.park.contract.BerthModel;
import com.cysania.park.contract.PlatePermissionView;
import com.cysania.park.mvp.model.ParkModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ParkModule {
    private PlatePermissionView repository;

    public ParkModule(PlatePermissionView repository) {
        this.repository = repository;
    }

    BerthModel asPark(ParkModel model) {
        return model;
    }

    PlatePermissionView getRepository() {
        return this.repository;
    }

    /**
     * Each call creates a new RxPermissions. getActivity() must return a FragmentActivity, or the
     * cast throws ClassCastException.
     */
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) repository.getActivity());
    }
}
