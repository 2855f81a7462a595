/*
 * View contract for a car list: shows bound cars, reports selection and deletion by list position,
 * and handles the outcome of a refresh.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CarBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CarListView2 extends IView{
    void hideProgress();

    void refreshFailed();

    void showCars(List<CarBean> bindCars);

    void onCarSelected(int selectedPosition);

    void deleteCar(int selectedPosition);

    void refreshCars();
}
