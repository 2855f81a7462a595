package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.AppointmentListActivity;

/**
 * Injection entry point for AppointmentListActivity.
 */
public interface AppointmentListInjector {
    void inject(AppointmentListActivity activity);
}
