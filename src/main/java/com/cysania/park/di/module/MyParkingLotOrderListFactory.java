/*
 * Dagger factory for AccountModel2: get() pulls a MyParkingLotOrderListModel from its provider and
 * passes it to OrderListModule.bindMyParkingLotOrderList through the static proxy. The proxy
 * rejects a null result, and nothing is cached.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AccountModel2;
import com.cysania.park.mvp.model.MyParkingLotOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountModel2 from OrderListModule.bindMyParkingLotOrderList.
 */
public final class MyParkingLotOrderListFactory implements Factory<AccountModel2> {
    private final OrderListModule module;

    /**
     * Called once per get(), so two get() calls make two provider calls.
     */
    private final Provider<MyParkingLotOrderListModel> modelProvider;

    public MyParkingLotOrderListFactory(OrderListModule module, Provider<MyParkingLotOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountModel2 get() {
        // Delegates to the proxy, so the null check lives in one place.
        return proxyBindMyParkingLotOrderList(module, modelProvider.get());
    }

    public static MyParkingLotOrderListFactory create(OrderListModule module, Provider<MyParkingLotOrderListModel> modelProvider) {
        return new MyParkingLotOrderListFactory(module, modelProvider);
    }

    /**
     * Static form of the binding; throws NullPointerException with this message when the module
     * method returns null.
     */
    public static AccountModel2 proxyBindMyParkingLotOrderList(OrderListModule instance, MyParkingLotOrderListModel model) {
        return Preconditions.checkNotNull(instance.bindMyParkingLotOrderList(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
