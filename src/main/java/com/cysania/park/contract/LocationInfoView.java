package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Map id, road id and share number are read; plate number, warrant fee and start time are shown;
 * coordinates are read only.
 */
public interface LocationInfoView extends IView{
    String getMapId();

    String getRoadId();

    void showPlateNum(String plateNum);

    void showWarrantFee(String warrantFee);

    double getLatitude();

    double getLongitude();

    String getShareNum();

    void showStartTime(String startTime);
}
