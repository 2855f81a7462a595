/*
 * Declares a single inject method that an implementing component uses to fill a
 * MonthCardRenewRecordActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MonthCardRenewRecordActivity;

public interface MonthCardRenewRecordComponent2 {
    void inject(MonthCardRenewRecordActivity monthCardRenewRecordActivity);
}
