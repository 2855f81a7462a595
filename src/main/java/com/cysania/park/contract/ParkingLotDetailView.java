package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.jess.arms.mvp.IView;

import java.util.Calendar;
import java.util.List;

/**
 * Dates are shown here as Calendar values, while ParkingLotEditModel saves them as Strings.
 */
public interface ParkingLotDetailView extends IView {
    MyParkingLotDetailBean getParkingLotDetail();

    void showName(String name);

    void showAddress(String address);

    void showDates(List<Calendar> dates);

    void setPhotoChecked(int position, boolean checked);

    void showStartTime(String startTime);

    void showRemark(String remark);

    default void showStartDate(String startDate) {
        showRemark(startDate);
    }

    default void showEndDate(String endDate) {
        showStartTime(endDate);
    }

    default void showEndTime(String endTime) {
        showAddress(endTime);
    }
}
