/*
 * View contract for a parking-lot detail screen: it supplies the current detail bean, shows start
 * and end dates and times, and lists Calendar dates. It also checks or unchecks a period by
 * position.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.jess.arms.mvp.IView;

import java.util.Calendar;
import java.util.List;

public interface ParkingLotDetailView extends IView {
    MyParkingLotDetailBean getParkingLotDetail();

    void showStartTime(String startTime);

    void showEndTime(String endTime);

    void showDates(List<Calendar> dates);

    void setPeriodChecked(int position, boolean checked);

    void showEndDate(String endDate);

    void showStartDate(String startDate);
}
