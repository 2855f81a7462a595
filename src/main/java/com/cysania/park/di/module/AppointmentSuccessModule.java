package com.cysania.park.di.module;

import com.cysania.park.contract.PermissionView2;

/**
 * Module of AppointmentSuccessActivity; its bindings are those of AppointmentModule2.
 */
public class AppointmentSuccessModule extends AppointmentModule2 {
    public AppointmentSuccessModule(PermissionView2 component) {
        super(component);
    }
}
