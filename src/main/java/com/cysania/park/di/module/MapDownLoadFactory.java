/*
 * Provides a HistoryModel by fetching a MapDownLoadModel from the provider in get and handing it
 * to proxyProvideMapDownLoad, which returns that same object as the HistoryModel interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.mvp.model.MapDownLoadModel;

public final class MapDownLoadFactory implements dagger.internal.Factory<HistoryModel> {
    private final MapDownLoadModule module;
    private final javax.inject.Provider<MapDownLoadModel> modelProvider;

    public MapDownLoadFactory(MapDownLoadModule module, javax.inject.Provider<MapDownLoadModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MapDownLoadFactory create(MapDownLoadModule module, javax.inject.Provider<MapDownLoadModel> modelProvider) {
        return new MapDownLoadFactory(module, modelProvider);
    }

    /**
     * provideMapDownLoad runs on the module but what it returns is ignored; a null model makes
     * checkNotNull throw NullPointerException.
     */
    public static HistoryModel proxyProvideMapDownLoad(MapDownLoadModule instance, MapDownLoadModel model) {
        instance.provideMapDownLoad(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryModel get() {
        return proxyProvideMapDownLoad(module, modelProvider.get());
    }
}
