package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Supplies the old and new passwords as Strings.
 */
public interface PasswordView2 extends IView {
    String getOldPassword();

    String getNewPassword();

    void closePage();

    void dismissLoading();
}
