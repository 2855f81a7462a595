/* Stand-in for MVPArms 2.5 (not served): creates each Retrofit service once and caches it. */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Cache<String, Object> serviceCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Retrofit retrofit, Cache.Factory cacheFactory) {
        this.retrofit = retrofit;
        this.serviceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) serviceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit.create(service);
            serviceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}
