package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ContactInfoView extends IView {
    /**
     * Plain Strings; this contract requires no format for either password.
     */
    String getNewPayPassword();

    String getOldPayPassword();
}
