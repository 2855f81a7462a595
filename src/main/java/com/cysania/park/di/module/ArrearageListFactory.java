/*
 * Binds ParkingOrderModel for Dagger by routing an ArrearageListModel from modelProvider through
 * ArrearageListBinder.bindArrearageList. The factory keeps no result between calls, so each get
 * call asks the provider again and re-runs the null check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.mvp.model.ArrearageListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrearageListFactory implements Factory<ParkingOrderModel> {
    private final ArrearageListBinder module;
    private final Provider<ArrearageListModel> modelProvider;

    public ArrearageListFactory(ArrearageListBinder arrearageListBinder, Provider<ArrearageListModel> modelProvider) {
        this.module = arrearageListBinder;
        this.modelProvider = modelProvider;
    }

    public static ArrearageListFactory create(ArrearageListBinder arrearageListBinder, Provider<ArrearageListModel> modelProvider) {
        return new ArrearageListFactory(arrearageListBinder, modelProvider);
    }

    /**
     * Static entry point usable without a factory instance. Because the binder returns its
     * argument unchanged, this fails with NullPointerException exactly when the model passed in is
     * null.
     */
    public static ParkingOrderModel provideArrearageListContract(ArrearageListBinder arrearageListBinder, ArrearageListModel arrearageListModel) {
        return Preconditions.checkNotNull(arrearageListBinder.bindArrearageList(arrearageListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingOrderModel get() {
        return provideArrearageListContract(this.module, this.modelProvider.get());
    }
}
