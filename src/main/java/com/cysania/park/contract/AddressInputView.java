package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Address entry form read field by field; setRadius is its only numeric setter.
 */
public interface AddressInputView extends IView{
    String getCityName();

    String getAddress();

    String getDetail();

    String getKeyword();

    void setRadius(double value);

    String getTag();

    void clearInput();

    default String getMapId() {
        return getAddress();
    }

    default String getRoadId() {
        return getKeyword();
    }

    default String getPlateNum() {
        return getTag();
    }

    default String getStartTime() {
        return getDetail();
    }

    default String getShareNum() {
        return getCityName();
    }

    default void showAvailable(double balance) {
        setRadius(balance);
    }

    default void toRecharge() {
        clearInput();
    }
}
