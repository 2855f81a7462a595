/* Stand-in for AMap's AMapNavi (needs native code and AMap's servers): straight-line routes, haversine length, time at 10 m/s driving or 1.25 m/s walking; GPS navigation arrives within 50 m of the end; the navigation view shows the route being followed. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastRouteId = 11;
    private AMapNaviPath selectedPath;
    private AMapNaviPath naviPath;
    private int emulatorNaviSpeed = 60;
    private boolean useInnerVoice, multipleRouteNaviMode;

    /**
     * The context is ignored here, while AMap's getInstance uses it to set up its navigation
     * engine.
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Flags for avoiding congestion, avoiding tolls, avoiding and preferring highways, several routes. */
    public int strategyConvert(boolean congestion, boolean cost, boolean avoidHighway, boolean highway, boolean multipleRoute) {
        return (congestion ? 1 : 0) | (cost ? 2 : 0) | (avoidHighway ? 4 : 0) | (highway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /**
     * Only the first start and end points are used, and the waypoints and strategy are ignored;
     * AMap routes through the waypoints under the given strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate(from.get(0), to.get(0), 10);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, 1.25);
    }

    private boolean calculate(NaviLatLng from, NaviLatLng to, double metresPerSecond) {
        naviPaths.clear();
        selectedPath = null;
        AMapCalcRouteResult result;
        if (from == null || to == null) {
            result = new AMapCalcRouteResult(new int[0], from == null ? 3 : 6);
        } else {
            double length = Places.distance(point(from), point(to));
            naviPaths.put(++lastRouteId, new AMapNaviPath(from, to, (int) Math.round(length),
                    (int) Math.round(length / metresPerSecond)));
            selectedPath = naviPaths.get(lastRouteId);
            result = new AMapCalcRouteResult(new int[]{lastRouteId}, 0);
        }
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                if (result.getRouteid().length > 0) {
                    listener.onCalculateRouteSuccess(result);
                } else {
                    listener.onCalculateRouteFailure(result);
                }
            }
        });
        return result.getRouteid().length > 0;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int routeId) {
        if (naviPaths.containsKey(routeId)) {
            selectedPath = naviPaths.get(routeId);
        }
        return naviPaths.containsKey(routeId);
    }

    public boolean startNavi(int naviType) {
        if (selectedPath == null) {
            return false;
        }
        AMapNaviPath path = selectedPath;
        naviPath = path;
        handler.post(() -> {
            boolean arrived = Places.distance(Places.devicePosition(), point(path.getEndPoint())) <= 50;
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onStartNavi(naviType);
                if (arrived) {
                    listener.onArriveDestination();
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        naviPath = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Does nothing here, while AMap's startGPS starts GPS positioning for navigation.
     */
    public void startGPS() {
    }

    /**
     * This speed, and the voice and multi-route flags below, are stored but never read in this
     * stub, which has no emulator and no speech.
     */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorNaviSpeed = speed;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public void setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
        this.multipleRouteNaviMode = multipleRouteNaviMode;
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        instance = null;
    }

    /** The route being followed, or null when no navigation runs. */
    static synchronized AMapNaviPath naviPath() {
        return instance == null ? null : instance.naviPath;
    }

    private static LatLonPoint point(NaviLatLng latLng) {
        return new LatLonPoint(latLng.getLatitude(), latLng.getLongitude());
    }
}
