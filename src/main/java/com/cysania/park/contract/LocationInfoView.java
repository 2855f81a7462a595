package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Address, keyword and city name are read and written; coordinates are read only.
 */
public interface LocationInfoView extends IView{
    String getAddress();

    String getKeyword();

    void setAddress(String address);

    void setKeyword(String keyword);

    double getLatitude();

    double getLongitude();

    String getCityName();

    void setCityName(String cityName);

    default String getMapId() {
        return getAddress();
    }

    default String getRoadId() {
        return getKeyword();
    }

    default String getShareNum() {
        return getCityName();
    }

    default void showPlateNum(String plateNum) {
        setAddress(plateNum);
    }

    default void showWarrantFee(String warrantFee) {
        setKeyword(warrantFee);
    }

    default void showStartTime(String startTime) {
        setCityName(startTime);
    }
}
