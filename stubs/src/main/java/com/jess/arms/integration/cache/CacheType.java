/* Stand-in for MVPArms 2.5 (not served): the kinds of cache and their sizes. */
package com.jess.arms.integration.cache;

public enum CacheType {
    RETROFIT_SERVICE_CACHE(150), EXTRAS(500), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
