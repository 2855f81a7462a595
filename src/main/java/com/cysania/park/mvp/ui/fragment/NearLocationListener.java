/*
 * Starts a nearby-road update when a map animation finishes. If the road list is showing, it hides
 * the list and refreshes the roads. Otherwise it searches around the map center.
 */
package com.cysania.park.mvp.ui.fragment;

import com.cysania.park.app.utils.AnimationUtils2;
import com.cysania.park.mvp.presenter.NearPresenter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class NearLocationListener implements AnimationUtils2.AnimationCallback {
    final NearFragment fragment;

    NearLocationListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // When the list is up, it is hidden and the current roads are refreshed, with no new
        // search; only the search branch turns off auto zoom.
        if (fragment.presenter.isListShown()) {
            fragment.presenter.setListShown(false);
            fragment.presenter.refreshNearbyRoads();
        } else {
            fragment.presenter.setAutoZoom(false);//不让搜索附近道路时自动缩放
            fragment.presenter.searchNearby(fragment.centerLatLng);
        }
        // Stores the center just used as the fragment's last searched position.
        fragment.lastLat = fragment.centerLatLng.latitude;
        fragment.lastLng = fragment.centerLatLng.longitude;

        // Traffic is turned off when the panel is anchored, or when the slide state is anchored
        // and the panel is not collapsed.
        if (fragment.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED
                || (fragment.getSlidePanelState() == SlidingUpPanelLayout.PanelState.ANCHORED
                && fragment.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED
        )) {
            fragment.setTrafficEnabled(false);
        }
    }
}
