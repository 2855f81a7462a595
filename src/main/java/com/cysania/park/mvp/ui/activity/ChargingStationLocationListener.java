/*
 * Animation callback that, when the animation it is attached to ends, asks the
 * ChargingStationActivity's presenter for stations near the activity's current camera center and
 * then stores that center as the last searched latitude and longitude; the start of the animation
 * is ignored.
 */
package com.cysania.park.mvp.ui.activity;

import com.cysania.park.app.utils.AnimationUtils2;

class ChargingStationLocationListener implements AnimationUtils2.AnimationCallback {

    final ChargingStationActivity activity;

    ChargingStationLocationListener(ChargingStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        activity.presenter.searchNearbyStations(activity.cameraCenter.latitude, activity.cameraCenter.longitude);
        activity.lastCameraLat=activity.cameraCenter.latitude;
        activity.lastCameraLng=activity.cameraCenter.longitude;
    }
}
