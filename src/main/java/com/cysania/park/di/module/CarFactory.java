/*
 * Supplies an ActivityResultView by calling ToHereModule.getView on each get. The call goes
 * through a static proxy that works with any module instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ActivityResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarFactory implements Factory<ActivityResultView> {
    private final ToHereModule module;

    public CarFactory(ToHereModule module) {
        this.module = module;
    }

    public static CarFactory create(ToHereModule module) {
        return new CarFactory(module);
    }

    public static ActivityResultView proxyGetView(ToHereModule module) {
        // A null view triggers a NullPointerException with this message rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityResultView get() {
        return proxyGetView(this.module);
    }
}
