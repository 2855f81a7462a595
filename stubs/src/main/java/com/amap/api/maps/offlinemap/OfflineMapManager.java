/* Stand-in for AMap's OfflineMapManager (AMap's servers are not reachable): the cities of the place list amap/places.tsv; a download fills a city's map a tenth every 100 ms on the main thread, and the device keeps it for later managers; maps are always up to date; other cities have no offline map. */
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.services.core.Places;

import java.util.HashMap;
import java.util.Map;

public class OfflineMapManager {
    private static final String NONE = "没有该城市的离线地图";
    // The statuses the app's listener tells apart: 0 loading, 3 pause, 4 success.
    private static final int LOADING = 0;
    private static final int PAUSE = 3;
    private static final int SUCCESS = 4;
    /** Not downloaded: none of the statuses the app's listener handles. */
    private static final int NOT_DOWNLOADED = 6;
    /** The device's offline maps by city, kept across managers as their files would be. */
    private static Map<String, OfflineMapCity> cities;
    private final OfflineMapDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String downloading;
    private Runnable step;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    private static synchronized OfflineMapCity city(String cityName) {
        if (cities == null) {
            cities = new HashMap<>();
            for (String[] row : Places.rows()) {
                if (!cities.containsKey(row[7])) {
                    cities.put(row[7], new OfflineMapCity(NOT_DOWNLOADED));
                }
            }
        }
        return cities.get(cityName);
    }

    public OfflineMapCity getItemByCityName(String cityName) {
        return city(cityName);
    }

    /** Reports loading at each tenth, then success at 100; a paused city goes on from its progress. */
    public void downloadByCityName(String cityName) throws AMapException {
        OfflineMapCity city = city(cityName);
        if (city == null) {
            throw new AMapException(NONE);
        }
        if (cityName.equals(downloading)) {
            return;
        }
        pause();
        downloading = cityName;
        city.state = LOADING;
        step = new Runnable() {
            @Override
            public void run() {
                if (city.completeCode < 100) {
                    listener.onDownload(LOADING, city.completeCode, cityName);
                    city.completeCode = Math.min(100, city.completeCode + 10);
                    handler.postDelayed(this, 100);
                } else {
                    city.state = SUCCESS;
                    downloading = null;
                    listener.onDownload(SUCCESS, 100, cityName);
                }
            }
        };
        handler.post(step);
    }

    public void updateOfflineCityByName(String cityName) throws AMapException {
        if (city(cityName) == null) {
            throw new AMapException(NONE);
        }
        listener.onCheckUpdate(false, cityName);
    }

    public void remove(String cityName) {
        OfflineMapCity city = city(cityName);
        if (city == null) {
            listener.onRemove(false, cityName, NONE);
            return;
        }
        if (cityName.equals(downloading)) {
            handler.removeCallbacks(step);
            downloading = null;
        }
        city.state = NOT_DOWNLOADED;
        city.completeCode = 0;
        listener.onRemove(true, cityName, "");
    }

    /** Stops the running download; its city keeps its progress. */
    public void pause() {
        if (downloading != null) {
            handler.removeCallbacks(step);
            OfflineMapCity city = city(downloading);
            city.state = PAUSE;
            String cityName = downloading;
            downloading = null;
            listener.onDownload(PAUSE, city.completeCode, cityName);
        }
    }

    public void destroy() {
        pause();
    }

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }
}
