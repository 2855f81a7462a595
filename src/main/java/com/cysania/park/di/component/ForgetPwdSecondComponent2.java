/*
 * Declares a single inject method that an implementing component uses to fill a
 * ForgetPwdSecondActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ForgetPwdSecondActivity;

public interface ForgetPwdSecondComponent2 {
    void inject(ForgetPwdSecondActivity forgetPwdSecondActivity);
}
