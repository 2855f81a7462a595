/* Stand-in for AMap search's TMC (AMap's servers are not reachable): traffic along a stretch; no traffic data here, so none is made. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public abstract class TMC {
    public abstract String getStatus();

    public abstract List<LatLonPoint> getPolyline();
}
