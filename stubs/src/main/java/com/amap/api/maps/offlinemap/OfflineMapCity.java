/* Stand-in for AMap's OfflineMapCity (AMap's servers are not reachable): a city of the place list, its download state and completion. */
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
    int state;
    int completeCode;

    OfflineMapCity(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public int getcompleteCode() {
        return completeCode;
    }
}
