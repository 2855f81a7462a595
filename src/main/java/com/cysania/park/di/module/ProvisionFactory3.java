/*
 * Supplies an AppealView from AppealModule.getComponent, calling it on every get; AppealFactory2
 * and RxPermissionsFactory5 take the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealView;

public final class ProvisionFactory3 implements dagger.internal.Factory<AppealView> {
    private final AppealModule module;

    public ProvisionFactory3(AppealModule module) {
        this.module = module;
    }

    public static ProvisionFactory3 create(AppealModule module) {
        return new ProvisionFactory3(module);
    }

    /**
     * Returns the component unless it is null, in which case NullPointerException is thrown with
     * this message.
     */
    public static AppealView proxyProvideValue(AppealModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppealView get() {
        return proxyProvideValue(module);
    }
}
