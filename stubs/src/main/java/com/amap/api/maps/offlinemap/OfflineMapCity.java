/* Stand-in for AMap's OfflineMapCity (no offline maps can be had here): a city's download state. */
package com.amap.api.maps.offlinemap;

public abstract class OfflineMapCity {
    public abstract int getState();

    public abstract int getcompleteCode();
}
