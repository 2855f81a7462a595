/*
 * Supplies the TrafficModel binding by adapting a SelectCityModel through
 * CityActivityModule.adaptSelectCity. The module and provider are stored at construction, and each
 * get() pulls a model and passes both to the static provideSelectCity.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.TrafficModel;
import com.cysania.park.mvp.model.SelectCityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCityFactory implements Factory<TrafficModel> {
  private final CityActivityModule module;

  private final Provider<SelectCityModel> modelProvider;

  public SelectCityFactory(CityActivityModule module, Provider<SelectCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrafficModel get() {
    return provideSelectCity(module, modelProvider.get());
  }

  public static SelectCityFactory create(CityActivityModule module, Provider<SelectCityModel> modelProvider) {
    return new SelectCityFactory(module, modelProvider);
  }

  /**
   * A null from adaptSelectCity is rejected with a NullPointerException and the message text.
   */
  public static TrafficModel provideSelectCity(CityActivityModule instance, SelectCityModel model) {
    return Preconditions.checkNotNull(instance.adaptSelectCity(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
