/*
 * Supplies a CollectionModel to Dagger from a MyMarkListModel obtained through its provider. The
 * model is passed to the module's asMyMarkList method and returned after a null check. get and
 * create lead to the static provideMyMarkListApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.mvp.model.MyMarkListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMarkListApiFactory implements Factory<CollectionModel> {
    private final MyMarkListModule module;
    private final Provider<MyMarkListModel> modelProvider;

    public MyMarkListApiFactory(MyMarkListModule module, Provider<MyMarkListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CollectionModel get() {
        // The provider is consulted on each get call, and its result is passed straight on.
        return provideMyMarkListApi(module, modelProvider.get());
    }

    public static MyMarkListApiFactory create(MyMarkListModule module,
                                              Provider<MyMarkListModel> modelProvider) {
        return new MyMarkListApiFactory(module, modelProvider);
    }

    public static CollectionModel provideMyMarkListApi(MyMarkListModule module, MyMarkListModel model) {
        // asMyMarkList's return value is discarded, so the incoming MyMarkListModel is what this
        // method yields.
        module.asMyMarkList(model);
        // A null model results in NullPointerException with this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
