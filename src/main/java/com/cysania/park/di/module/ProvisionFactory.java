/*
 * Supplies a TitleView by calling getComponent on the SettingPayPwdModule held since construction,
 * once per get call, with no caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.TitleView;

public final class ProvisionFactory implements dagger.internal.Factory<TitleView> {
    private final SettingPayPwdModule module;

    public ProvisionFactory(SettingPayPwdModule module) {
        this.module = module;
    }

    public static ProvisionFactory create(SettingPayPwdModule module) {
        return new ProvisionFactory(module);
    }

    /**
     * The value from getComponent is returned as is unless null, which throws NullPointerException
     * with this message.
     */
    public static TitleView proxyProvideValue(SettingPayPwdModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TitleView get() {
        return proxyProvideValue(module);
    }
}
