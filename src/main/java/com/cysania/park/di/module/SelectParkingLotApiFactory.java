/*
 * Supplies a ParkingLotListModel to Dagger. It takes a SelectParkingLotModel from its provider and
 * passes it through SelectParkingLotModule.bindSelectParkingLotApi, then returns it after a null
 * check. get and create route to the static provideSelectParkingLotApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.mvp.model.SelectParkingLotModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectParkingLotApiFactory implements Factory<ParkingLotListModel> {
    private final SelectParkingLotModule module;
    private final Provider<SelectParkingLotModel> modelProvider;

    public SelectParkingLotApiFactory(SelectParkingLotModule module,
                                      Provider<SelectParkingLotModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ParkingLotListModel get() {
        // A model is obtained from the provider on each get call and passed straight to the static
        // method.
        return provideSelectParkingLotApi(module, modelProvider.get());
    }

    public static SelectParkingLotApiFactory create(SelectParkingLotModule module,
                                                    Provider<SelectParkingLotModel> modelProvider) {
        return new SelectParkingLotApiFactory(module, modelProvider);
    }

    public static ParkingLotListModel provideSelectParkingLotApi(SelectParkingLotModule module,
                                                                 SelectParkingLotModel model) {
        // bindSelectParkingLotApi returns its argument unchanged and the result is dropped here,
        // so the SelectParkingLotModel passed in is what comes back.
        module.bindSelectParkingLotApi(model);
        // A null model stops injection with NullPointerException and this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
