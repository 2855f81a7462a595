/*
 * Produces a SystemTemplateModel on each get by taking a MainModel from its provider and passing
 * it through AboutAccountMainModule.asMain. PayFactory reads getComponent from the same module
 * class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFactory implements Factory<SystemTemplateModel> {
    private final AboutAccountMainModule module;
    private final Provider<MainModel> modelProvider;

    public MainFactory(AboutAccountMainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MainFactory create(AboutAccountMainModule module, Provider<MainModel> modelProvider) {
        return new MainFactory(module, modelProvider);
    }

    public static SystemTemplateModel proxyAsMain(AboutAccountMainModule module, MainModel model) {
        // Throws a NullPointerException with this message when asMain returns null.
        return Preconditions.checkNotNull(module.asMain(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SystemTemplateModel get() {
        return proxyAsMain(this.module, this.modelProvider.get());
    }
}
