/*
 * Supplies a MyParkingLotDetailView by returning MyParkingLotDetailModule2.getComponent().
 * MyParkingLotDetail2Provider supplies a PasswordModel from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MyParkingLotDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOptionProvider implements Factory<MyParkingLotDetailView> {
    private final MyParkingLotDetailModule2 module;

    public PayOptionProvider(MyParkingLotDetailModule2 module) {
        this.module = module;
    }

    public static PayOptionProvider create(MyParkingLotDetailModule2 module) {
        return new PayOptionProvider(module);
    }

    /**
     * A null result from getComponent is rejected with NullPointerException carrying the message;
     * any other value is handed out as is.
     */
    public static MyParkingLotDetailView providePayOption(MyParkingLotDetailModule2 module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyParkingLotDetailView get() {
        return providePayOption(module);
    }
}
