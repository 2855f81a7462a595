/*
 * Supplies a MyParkingLotView from AboutModule2.getComponent on each get; MyParkingLotListFactory
 * takes the same module type to bind its model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MyParkingLotView;

public final class ProvisionFactory8 implements dagger.internal.Factory<MyParkingLotView> {
    private final AboutModule2 module;

    public ProvisionFactory8(AboutModule2 module) {
        this.module = module;
    }

    public static ProvisionFactory8 create(AboutModule2 module) {
        return new ProvisionFactory8(module);
    }

    /**
     * getComponent's result passes through unless null, which throws NullPointerException with
     * this message.
     */
    public static MyParkingLotView proxyProvideValue(AboutModule2 instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyParkingLotView get() {
        return proxyProvideValue(module);
    }
}
