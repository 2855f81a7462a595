package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ParkRecordDetailActivity;

/**
 * Fills the presenter of a ParkRecordDetailActivity.
 */
public interface ParkRecordDetailComponent {
    void inject(ParkRecordDetailActivity activity);
}
