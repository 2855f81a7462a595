/*
 * Supplies a SiteUpdateModel to Dagger from the AboutModel held by the provider, routed through
 * AboutModule2. Each get() asks the provider again, so whether callers share one instance depends
 * on how that provider is scoped.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutFactory2 implements Factory<SiteUpdateModel> {
    private final AboutModule2 module;
    private final Provider<AboutModel> modelProvider;

    public AboutFactory2(AboutModule2 module, Provider<AboutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AboutFactory2 create(AboutModule2 module, Provider<AboutModel> modelProvider) {
        return new AboutFactory2(module, modelProvider);
    }

    /**
     * The module's provideAbout is called only for its effect and its result is dropped. The
     * incoming model is returned instead, and checkNotNull throws NullPointerException with the
     * given message if the model is null.
     */
    public static SiteUpdateModel provideAbout(AboutModule2 module, AboutModel model) {
        module.provideAbout(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SiteUpdateModel get() {
        return provideAbout(module, modelProvider.get());
    }
}
