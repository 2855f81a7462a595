/*
 * Supplies a SiteUpdateModel by taking an AboutModel from its provider and passing it to
 * AboutModule.bindSiteUpdate, which returns it unchanged. get() and the static proxy share this
 * path.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SiteUpdateModelFactory implements Factory<SiteUpdateModel> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public SiteUpdateModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SiteUpdateModel get() {
    // The provider is queried on every get(); nothing is cached.
    return proxyBindSiteUpdate(module, modelProvider.get());
  }

  public static SiteUpdateModelFactory create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new SiteUpdateModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#bindSiteUpdate(AboutModel)}. */
  public static SiteUpdateModel proxyBindSiteUpdate(AboutModule instance, AboutModel model) {
    // Since bindSiteUpdate returns its argument, this throws NullPointerException only when the
    // provider gave null.
    return Preconditions.checkNotNull(
        instance.bindSiteUpdate(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
