package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.jess.arms.mvp.IView;

/**
 * Detail view for a shared parking lot, covering the detail, selected periods, excluded dates and
 * the rented-out, stopped and in-rental states.
 */
public interface MyParkingLotDetailView extends IView {

    void showInRentalState();

    void setPeriodSelected(int position, boolean selected);

    void showParkingLotDetail(MyParkingLotDetailBean bean);

    void showExcludeDates(String excludes);

    void showRentedOutState();

    void showStoppedState();
}
