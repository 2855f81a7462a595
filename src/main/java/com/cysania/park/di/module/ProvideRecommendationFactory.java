/*
 * Produces a PromotionModel. get takes a RecommendationModel from its provider and passes it, with
 * the AppModule, to provideRecommendation, which returns the result of asRecommendation. The
 * module is fixed at construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PromotionModel;
import com.cysania.park.mvp.model.RecommendationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecommendationFactory implements Factory<PromotionModel> {
  private final AppModule module;
  private final Provider<RecommendationModel> modelProvider;

  public ProvideRecommendationFactory(AppModule module, Provider<RecommendationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideRecommendationFactory create(AppModule module, Provider<RecommendationModel> modelProvider) {
    return new ProvideRecommendationFactory(module, modelProvider);
  }

  public static PromotionModel provideRecommendation(AppModule instance, RecommendationModel model) {
    // checkNotNull makes a null from asRecommendation surface as NullPointerException with this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.asRecommendation(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PromotionModel get() {
    return provideRecommendation(module, modelProvider.get());
  }
}
