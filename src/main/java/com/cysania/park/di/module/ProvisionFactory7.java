/*
 * Supplies a ProfileView from MapDownLoadModule.getComponent, invoked again on every get call with
 * no caching in this factory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ProfileView;

public final class ProvisionFactory7 implements dagger.internal.Factory<ProfileView> {
    private final MapDownLoadModule module;

    public ProvisionFactory7(MapDownLoadModule module) {
        this.module = module;
    }

    public static ProvisionFactory7 create(MapDownLoadModule module) {
        return new ProvisionFactory7(module);
    }

    /**
     * Returns the component unchanged, throwing NullPointerException with this message when it is
     * null.
     */
    public static ProfileView proxyProvideValue(MapDownLoadModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileView get() {
        return proxyProvideValue(module);
    }
}
