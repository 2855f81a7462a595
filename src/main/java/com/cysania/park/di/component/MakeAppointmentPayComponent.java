package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MakeAppointmentPayActivity;

/**
 * Injection entry point for MakeAppointmentPayActivity.
 */
public interface MakeAppointmentPayComponent {
    void inject(MakeAppointmentPayActivity activity);
}
