/*
 * Provides a FeedbackModel2: on each get it draws a RoadInfoDetailModel from the provider and
 * passes it through AppModule.asRoadInfoDetail by way of the static provideRoadInfoDetail. Callers
 * outside Dagger can call that static method directly.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.mvp.model.RoadInfoDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRoadInfoDetailFactory implements Factory<FeedbackModel2> {
  private final AppModule module;
  private final Provider<RoadInfoDetailModel> modelProvider;

  public ProvideRoadInfoDetailFactory(AppModule module, Provider<RoadInfoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideRoadInfoDetailFactory create(AppModule module, Provider<RoadInfoDetailModel> modelProvider) {
    return new ProvideRoadInfoDetailFactory(module, modelProvider);
  }

  public static FeedbackModel2 provideRoadInfoDetail(AppModule instance, RoadInfoDetailModel model) {
    // A null result from asRoadInfoDetail causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.asRoadInfoDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackModel2 get() {
    return provideRoadInfoDetail(module, modelProvider.get());
  }
}
