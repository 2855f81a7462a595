/*
 * Supplies the CarListView2 held by CarListModule, reading getView on every get call and rejecting
 * a null view.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionContractFactory implements Factory<CarListView2> {
    private final CarListModule module;

    public SessionContractFactory(CarListModule carListModule) {
        this.module = carListModule;
    }

    public static SessionContractFactory create(CarListModule carListModule) {
        return new SessionContractFactory(carListModule);
    }

    /**
     * Static form of get. A null from getView throws NullPointerException with the given message
     * rather than reaching the consumer.
     */
    public static CarListView2 provideSessionContract(CarListModule carListModule) {
        return Preconditions.checkNotNull(carListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarListView2 get() {
        return provideSessionContract(this.module);
    }
}
