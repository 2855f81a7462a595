/*
 * Supplies a UserDetailsView by calling AboutAccountMainModule.getComponent on each get.
 * MainFactory uses the same module class for its asMain binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayFactory implements Factory<UserDetailsView> {
    private final AboutAccountMainModule module;

    public PayFactory(AboutAccountMainModule module) {
        this.module = module;
    }

    public static PayFactory create(AboutAccountMainModule module) {
        return new PayFactory(module);
    }

    public static UserDetailsView proxyGetComponent(AboutAccountMainModule module) {
        // Throws a NullPointerException with this message if getComponent returns null.
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserDetailsView get() {
        return proxyGetComponent(this.module);
    }
}
