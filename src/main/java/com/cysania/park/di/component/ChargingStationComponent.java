/*
 * Declares only the injection entry point for the charging-station activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ChargingStationActivity;

public interface ChargingStationComponent {
    void inject(ChargingStationActivity activity);
}
