package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Shows the phone number, with a separate call for a phone error message.
 */
public interface ChangePhoneView extends IView{
    void showPhone(String phone);

    void showPhoneError(String message);
}
