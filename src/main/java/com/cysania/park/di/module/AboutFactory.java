/*
 * Supplies a SiteUpdateModel to Dagger: get() asks the AboutModel provider for a model and passes
 * it through PageBindingModule.bindAboutModel, which returns that same instance under the
 * interface type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class AboutFactory implements Factory<SiteUpdateModel> {
  private final PageBindingModule component;

  private final Provider<AboutModel> modelProvider;

  public AboutFactory(PageBindingModule component, Provider<AboutModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public SiteUpdateModel get() {
    // The provider is queried on every call, so whether the model is new or reused depends on that
    // provider.
    return provideAbout(component, modelProvider.get());
  }

  public static AboutFactory create(
      PageBindingModule component, Provider<AboutModel> modelProvider) {
    return new AboutFactory(component, modelProvider);
  }

  public static SiteUpdateModel provideAbout(PageBindingModule component, AboutModel model) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(component.bindAboutModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
