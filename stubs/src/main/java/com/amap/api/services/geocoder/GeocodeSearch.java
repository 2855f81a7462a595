/* Stand-in for AMap's GeocodeSearch (AMap's servers are not reachable): names a point from the place list (area of the nearest place, places within the radius). */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This filters the whole place list on the calling thread and always reports code 1000, while
     * AMap's search queries its servers off the caller's thread and can report errors.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<PoiItem> pois = new ArrayList<>();
        for (String[] row : Places.rows()) {
            PoiItem item = Places.item(row, query.point);
            if (item.getDistance() <= query.radius) {
                pois.add(item);
            }
        }
        Collections.sort(pois, (a, b) -> a.getDistance() - b.getDistance());
        String[] area = Places.nearest(query.point);
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(area[6], area[7], area[8], area[9], pois));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
