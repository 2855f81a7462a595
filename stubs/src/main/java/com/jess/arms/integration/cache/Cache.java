/* Stand-in for MVPArms 2.5 (not served): a key-value cache made by a Factory per CacheType. */
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
