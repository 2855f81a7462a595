/* Stand-in for AMap's UiSettings (map SDK not used here): the map's gesture and control switches. */
package com.amap.api.maps;

/**
 * Only stored: nothing reads them. AMap's switches change the map's gestures and controls.
 */
public class UiSettings {
    private boolean zoomControls = true, rotateGestures = true, scrollGestures = true, myLocationButton;
    private boolean zoomInByScreenCenter, gestureScaleByMapCenter;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomInByScreenCenter(boolean enabled) {
        zoomInByScreenCenter = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }
}
