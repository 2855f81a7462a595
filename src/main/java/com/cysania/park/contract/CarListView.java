/*
 * View contract for a car list: show a list of CarBean, show or hide an empty state, or clear the
 * list.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CarBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CarListView extends IView {
    void showCars(List<CarBean> mData);

    void showEmptyCars();

    void hideEmptyCars();

    void clearCars();
}
