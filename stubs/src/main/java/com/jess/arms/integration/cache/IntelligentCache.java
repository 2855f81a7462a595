/* Stand-in for MVPArms 2.5 (not served): an LRU cache whose "Keep=" keys are never evicted. */
package com.jess.arms.integration.cache;

import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";
    private final Map<String, V> keep = new HashMap<>();
    private final LruCache<String, V> lru;

    public IntelligentCache(int size) {
        lru = new LruCache<>(size);
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return key.startsWith(KEY_KEEP) ? keep.get(key) : lru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return key.startsWith(KEY_KEEP) ? keep.put(key, value) : lru.put(key, value);
    }
}
