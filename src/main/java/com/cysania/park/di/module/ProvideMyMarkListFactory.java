/*
 * Produces a CollectionModel by taking a MyMarkListModel from the provider and passing it through
 * AppModule.asMyMarkList on each get(). The constructor and create() only store their arguments,
 * so nothing is resolved until get() runs.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.mvp.model.MyMarkListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMyMarkListFactory implements Factory<CollectionModel> {
    private final AppModule module;
    private final Provider<MyMarkListModel> modelProvider;

    public ProvideMyMarkListFactory(AppModule module, Provider<MyMarkListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideMyMarkListFactory create(AppModule module, Provider<MyMarkListModel> modelProvider) {
        return new ProvideMyMarkListFactory(module, modelProvider);
    }

    @Override
    public CollectionModel get() {
        // The provider is queried before asMyMarkList runs. A null result from asMyMarkList throws
        // NullPointerException rather than being returned.
        return Preconditions.checkNotNull(module.asMyMarkList(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
