/*
 * View contract whose getters each return one order field as a String, such as name, times, fee,
 * plate and phone.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface OrderInfoView extends IView {
    String getParkingName();

    String getStartTime();

    String getEndTime();

    String getFee();

    String getAddress();

    String getOrderId();

    String getPlateNumber();

    String getRemark();

    String getPhone();
}
