/*
 * Supplies a SiteUpdateModel to Dagger by taking an AboutModel from its provider and running it
 * through the module's asAbout method. get and generated code both go through the static
 * provideAboutApi, while create only wraps a module and provider pair.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutApiFactory implements Factory<SiteUpdateModel> {
    private final AboutAccountMainModule module;
    private final Provider<AboutModel> modelProvider;

    public AboutApiFactory(AboutAccountMainModule module, Provider<AboutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SiteUpdateModel get() {
        // The provider is asked for a model on every get call, so any reuse of instances depends
        // on how that provider is scoped.
        return provideAboutApi(module, modelProvider.get());
    }

    public static AboutApiFactory create(AboutAccountMainModule module,
                                         Provider<AboutModel> modelProvider) {
        return new AboutApiFactory(module, modelProvider);
    }

    public static SiteUpdateModel provideAboutApi(AboutAccountMainModule module, AboutModel model) {
        // The return value of asAbout is discarded, so the object handed back is always the model
        // passed in.
        module.asAbout(model);
        // A null model raises NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
