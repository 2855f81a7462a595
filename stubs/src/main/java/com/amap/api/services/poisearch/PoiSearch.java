/* Stand-in for AMap's PoiSearch (AMap's servers are not reachable): searches the place list amap/places.tsv, answering later on the main thread. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is neither kept nor used in this stub, whereas AMap's PoiSearch needs it for its
     * key and network access.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        LatLonPoint center = bound != null ? bound.center : query.location;
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] row : Places.rows()) {
            PoiItem item = Places.item(row, center);
            if (matches(query.keyword, row) && matchesType(row[2])
                    && (!query.cityLimit || query.city.isEmpty() || row[7].contains(query.city))
                    && (bound == null || item.getDistance() <= bound.radius)) {
                found.add(item);
            }
        }
        if (center != null && (query.distanceSort || bound != null && bound.distanceSort)) {
            Collections.sort(found, (a, b) -> a.getDistance() - b.getDistance());
        }
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        PoiResult result = new PoiResult(query,
                new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        // The search runs on the calling thread in this stub and only the callback is posted,
        // whereas AMap runs the search off the caller's thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void searchPOIIdAsyn(String poiId) {
        PoiItem found = null;
        for (String[] row : Places.rows()) {
            if (row[0].equals(poiId)) {
                found = Places.item(row, null);
            }
        }
        PoiItem item = found;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiItemSearched(item,
                item != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_INVALID_PARAMS));
    }

    private static boolean matches(String keyword, String[] row) {
        return keyword.isEmpty() || row[1].contains(keyword) || row[2].contains(keyword) || row[3].contains(keyword);
    }

    private boolean matchesType(String type) {
        for (String wanted : query.type.split("\\|")) {
            if (type.contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private LatLonPoint location;
        private boolean cityLimit;
        private boolean distanceSort;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
