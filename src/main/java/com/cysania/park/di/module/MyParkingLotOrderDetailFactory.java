/*
 * Supplies a BaseRequestModel by taking a MyParkingLotOrderDetailModel from its provider and
 * passing it to MyParkingLotOrderDetailBinder.bindMyParkingLotOrderDetail before returning it. The
 * same binder type also backs AppointmentOrderDetailFactory2. Neither factory caches, so each
 * get() performs a new provider lookup.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BaseRequestModel;
import com.cysania.park.mvp.model.MyParkingLotOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyParkingLotOrderDetailFactory implements Factory<BaseRequestModel> {
    private final MyParkingLotOrderDetailBinder module;
    private final Provider<MyParkingLotOrderDetailModel> modelProvider;

    public MyParkingLotOrderDetailFactory(MyParkingLotOrderDetailBinder module, Provider<MyParkingLotOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyParkingLotOrderDetailFactory create(MyParkingLotOrderDetailBinder module, Provider<MyParkingLotOrderDetailModel> modelProvider) {
        return new MyParkingLotOrderDetailFactory(module, modelProvider);
    }

    /**
     * The returned object is the model argument rather than the binder call's result. A null model
     * makes the check throw NullPointerException with the message.
     */
    public static BaseRequestModel provideMyParkingLotOrderDetail(MyParkingLotOrderDetailBinder module,
            MyParkingLotOrderDetailModel model) {
        module.bindMyParkingLotOrderDetail(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseRequestModel get() {
        return provideMyParkingLotOrderDetail(module, modelProvider.get());
    }
}
