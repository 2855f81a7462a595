/*
 * Stores a ShareParkingListView for getView and returns a SelectParkingModel unchanged as a
 * ShareParkingModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingListView;
import com.cysania.park.contract.ShareParkingModel;
import com.cysania.park.mvp.model.SelectParkingModel;

public class SelectParkingModule {
    private ShareParkingListView view;

    public SelectParkingModule(ShareParkingListView view) {
        this.view = view;
    }

    ShareParkingListView getView() {
        return this.view;
    }

    ShareParkingModel bindSelectParking(SelectParkingModel model) {
        return model;
    }
}
