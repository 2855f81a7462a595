/*
 * Supplies a PayForOtherView by calling PayForOtherRecordModule.getView on every get. The call
 * goes through a static proxy that can also be invoked directly with a module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PayForOtherView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentFactory implements Factory<PayForOtherView> {
    private final PayForOtherRecordModule module;

    public AppComponentFactory(PayForOtherRecordModule module) {
        this.module = module;
    }

    public static AppComponentFactory create(PayForOtherRecordModule module) {
        return new AppComponentFactory(module);
    }

    public static PayForOtherView proxyGetView(PayForOtherRecordModule module) {
        // If the module returns a null view, this fails with a NullPointerException instead of
        // passing null on to the injection site.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayForOtherView get() {
        return proxyGetView(this.module);
    }
}
