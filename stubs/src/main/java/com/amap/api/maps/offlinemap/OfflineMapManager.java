/* Stand-in for AMap's OfflineMapManager (AMap's servers are not reachable): no city has an offline map. */
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.maps.AMapException;

public class OfflineMapManager {
    private static final String NONE = "没有该城市的离线地图";
    private final OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    public OfflineMapCity getItemByCityName(String cityName) {
        return null;
    }

    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException(NONE);
    }

    public void updateOfflineCityByName(String cityName) throws AMapException {
        throw new AMapException(NONE);
    }

    public void remove(String cityName) {
        listener.onRemove(false, cityName, NONE);
    }

    public void pause() {
    }

    public void destroy() {
    }

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }
}
