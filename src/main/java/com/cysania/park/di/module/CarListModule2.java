/*
 * Stores a CarListView passed at construction and widens model classes to contract types by
 * returning the argument unchanged: SelectCarModel to OrderModel, and CarListModel to CarModel2.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarListView;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.OrderModel;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.SelectCarModel;

public class CarListModule2 {
    private CarListView repository;

    public CarListModule2(CarListView repository) {
        this.repository = repository;
    }

    OrderModel asSelectCar(SelectCarModel model) {
        return model;
    }

    /**
     * Returns the constructor's reference as is.
     */
    CarListView getRepository() {
        return this.repository;
    }

    CarModel2 asCarList(CarListModel model) {
        return model;
    }

}
