/*
 * Supplies a CapitalModel. get obtains a SelectLocationModel from the provider and routes it
 * through SelectLocationModule.asSelectLocation. That method returns its argument, so the injected
 * value is the provider's model typed as CapitalModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CapitalModel;
import com.cysania.park.mvp.model.SelectLocationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSelectLocationFactory implements Factory<CapitalModel> {
  private final SelectLocationModule module;
  private final Provider<SelectLocationModel> modelProvider;

  public ProvideSelectLocationFactory(SelectLocationModule module, Provider<SelectLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSelectLocationFactory create(SelectLocationModule module, Provider<SelectLocationModel> modelProvider) {
    return new ProvideSelectLocationFactory(module, modelProvider);
  }

  public static CapitalModel provideSelectLocation(SelectLocationModule instance, SelectLocationModel model) {
    // Because asSelectLocation returns its input, this check fails only when the provider gave
    // null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.asSelectLocation(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CapitalModel get() {
    return provideSelectLocation(module, modelProvider.get());
  }
}
