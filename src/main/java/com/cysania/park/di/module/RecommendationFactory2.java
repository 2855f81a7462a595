/*
 * Provides the PromotionModel binding from com.cysania.park.mvp.model.RecommendationModel. get
 * pulls a model from modelProvider, passes it to RecommendationModule.bindRecommendation and
 * returns the result after a null check. The module is the same type that
 * RecommendationComponentFactory reads the view from.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PromotionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationFactory2 implements Factory<PromotionModel> {
    private final RecommendationModule module;
    private final Provider<com.cysania.park.mvp.model.RecommendationModel> modelProvider;

    public RecommendationFactory2(RecommendationModule recommendationModule, Provider<com.cysania.park.mvp.model.RecommendationModel> modelProvider) {
        this.module = recommendationModule;
        this.modelProvider = modelProvider;
    }

    public static RecommendationFactory2 create(RecommendationModule recommendationModule, Provider<com.cysania.park.mvp.model.RecommendationModel> modelProvider) {
        return new RecommendationFactory2(recommendationModule, modelProvider);
    }

    /**
     * Static so component code can call it without a factory instance. It throws
     * NullPointerException with the given message if bindRecommendation returns null.
     */
    public static PromotionModel provideRecommendationContract(RecommendationModule recommendationModule, com.cysania.park.mvp.model.RecommendationModel recommendationModel) {
        return Preconditions.checkNotNull(recommendationModule.bindRecommendation(recommendationModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PromotionModel get() {
        return provideRecommendationContract(this.module, this.modelProvider.get());
    }
}
