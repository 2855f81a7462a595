/*
 * Produces a MyParkingLotModel from a MyParkingLotListModel, pairing the provider with an
 * AboutModule2: get fetches a model, and proxyProvideMyParkingLotList hands back the same instance
 * typed as the interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.mvp.model.MyParkingLotListModel;

public final class MyParkingLotListFactory implements dagger.internal.Factory<MyParkingLotModel> {
    private final AboutModule2 module;
    private final javax.inject.Provider<MyParkingLotListModel> modelProvider;

    public MyParkingLotListFactory(AboutModule2 module, javax.inject.Provider<MyParkingLotListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyParkingLotListFactory create(AboutModule2 module, javax.inject.Provider<MyParkingLotListModel> modelProvider) {
        return new MyParkingLotListFactory(module, modelProvider);
    }

    /**
     * Invokes provideParkingLotList on the module and drops its result; the model argument is what
     * comes back, and a null one throws NullPointerException with the message shown.
     */
    public static MyParkingLotModel proxyProvideMyParkingLotList(AboutModule2 instance, MyParkingLotListModel model) {
        instance.provideParkingLotList(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyParkingLotModel get() {
        return proxyProvideMyParkingLotList(module, modelProvider.get());
    }
}
