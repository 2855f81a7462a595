/*
 * View contract from which the presenter reads the plate number, and which shows the returned
 * status.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.jess.arms.mvp.IView;

public interface PlateNumStatusView extends IView {
    void showPlateNumStatus(PlateNumStatusInfo mData);

    String getPlateNumber();
}
