/*
 * Produces a ParkingDetailModel for Dagger by taking an AfterPayParkModel from its provider and
 * passing it through OrderPaymentBinder.toAfterPayPark. The binder instance is fixed at
 * construction, while the model is fetched anew on each get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.mvp.model.AfterPayParkModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterPayParkFactory implements Factory<ParkingDetailModel> {
    private final OrderPaymentBinder module;
    private final Provider<AfterPayParkModel> modelProvider;

    public AfterPayParkFactory(OrderPaymentBinder module, Provider<AfterPayParkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AfterPayParkFactory create(OrderPaymentBinder module, Provider<AfterPayParkModel> modelProvider) {
        return new AfterPayParkFactory(module, modelProvider);
    }

    /**
     * The value from toAfterPayPark is ignored, so the caller receives the same AfterPayParkModel
     * object it passed in, typed as ParkingDetailModel. A null model makes checkNotNull throw
     * NullPointerException at injection time.
     */
    public static ParkingDetailModel provideAfterPayPark(OrderPaymentBinder module, AfterPayParkModel model) {
        module.toAfterPayPark(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingDetailModel get() {
        return provideAfterPayPark(module, modelProvider.get());
    }
}
