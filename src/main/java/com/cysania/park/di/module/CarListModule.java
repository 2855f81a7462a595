/*
 * Holds the CarListView2 given at construction and exposes CarListModel as a CarModel2 by
 * returning the same instance unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarListView2;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.mvp.model.CarListModel;

public class CarListModule {

    private CarListView2 view;

    public CarListModule(CarListView2 view) {
        this.view = view;
    }

    CarModel2 bindCarList(CarListModel model){
        return model;
    }

    CarListView2 getView(){
        return view;
    }
}
