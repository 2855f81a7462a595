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

    String getAddressTag();

    void clearInput();
}
