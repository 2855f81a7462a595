/* Stand-in for AMap navi's AMapNaviViewOptions (the navi SDK needs native code): nothing is drawn, so options are only accepted. */
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    public void setAutoLockCar(boolean enabled) {
    }

    public void setScreenAlwaysBright(boolean enabled) {
    }

    public void setStartPointBitmap(Bitmap bitmap) {
    }

    public void setEndPointBitmap(Bitmap bitmap) {
    }

    public void setCarBitmap(Bitmap bitmap) {
    }

    public void setAutoNaviViewNightMode(boolean enabled) {
    }

    public void setAfterRouteAutoGray(boolean enabled) {
    }

    public void setAutoDisplayOverview(boolean enabled) {
    }
}
