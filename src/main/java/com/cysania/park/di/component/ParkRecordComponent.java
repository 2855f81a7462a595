package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ParkRecordActivity;

/**
 * Fills the presenter of a ParkRecordActivity.
 */
public interface ParkRecordComponent {
    void inject(ParkRecordActivity activity);
}
