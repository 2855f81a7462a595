package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Appointment payment screen read field by field; showAvailable is its only numeric setter.
 */
public interface AddressInputView extends IView{
    String getShareNum();

    String getMapId();

    String getStartTime();

    String getRoadId();

    void showAvailable(double value);

    String getPlateNum();

    void toRecharge();
}
