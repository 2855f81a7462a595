/*
 * Runs when an animation on the location screen ends. Unless the move came from an item click, it
 * asks the presenter to search nearby points of interest around the current map center, then
 * records that center as the last one.
 */
package com.cysania.park.mvp.ui.activity;

import com.cysania.park.app.utils.AnimationUtils2;
import com.cysania.park.mvp.presenter.SelectLocationPresenter;

class SelectLocationDialogCallback implements AnimationUtils2.AnimationCallback {

    final SelectLocationActivity activity;

    SelectLocationDialogCallback(SelectLocationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {
        if (!activity.itemClicked)
            activity.presenter.searchNearbyPois(activity.centerLocation.latitude,
                    activity.centerLocation.longitude, 1, false);

        // Cleared at every animation end, so one item click holds back exactly one search.
        activity.itemClicked = false;
        activity.lastCenterLatitude = activity.centerLocation.latitude;
        activity.lastCenterLongitude = activity.centerLocation.longitude;
    }
}
