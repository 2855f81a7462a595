/*
 * View contract from which a presenter reads the old and the new password as Strings.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface CarInfoView extends IView {
    String getNewPassword();

    String getOldPassword();
}
