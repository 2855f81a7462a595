/*
 * Supplies a ListRefreshView read from AccountAndSettingModule.getComponent(). SettingProvider
 * uses the same module type to supply an UpdateModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ListRefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMethodProvider implements Factory<ListRefreshView> {
    private final AccountAndSettingModule module;

    public PayMethodProvider(AccountAndSettingModule module) {
        this.module = module;
    }

    public static PayMethodProvider create(AccountAndSettingModule module) {
        return new PayMethodProvider(module);
    }

    /**
     * The value is returned unchanged unless it is null. In that case checkNotNull throws
     * NullPointerException and injection stops.
     */
    public static ListRefreshView providePayMethod(AccountAndSettingModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListRefreshView get() {
        return providePayMethod(module);
    }
}
