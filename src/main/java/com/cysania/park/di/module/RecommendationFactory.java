/*
 * Supplies a PromotionModel by fetching a RecommendationModel from its provider and routing it
 * through NearModule2.bindRecommendationModel. NearModule2 also backs NearRxPermissionsFactory, so
 * one module instance can serve both bindings.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PromotionModel;
import com.cysania.park.mvp.model.RecommendationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationFactory implements Factory<PromotionModel> {
    private final NearModule2 module;
    private final Provider<RecommendationModel> modelProvider;

    public RecommendationFactory(NearModule2 module, Provider<RecommendationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RecommendationFactory create(NearModule2 module, Provider<RecommendationModel> modelProvider) {
        return new RecommendationFactory(module, modelProvider);
    }

    /**
     * bindRecommendationModel's return value is not used. The RecommendationModel argument is
     * returned, and a null argument makes checkNotNull throw NullPointerException.
     */
    public static PromotionModel provideRecommendation(NearModule2 module, RecommendationModel model) {
        module.bindRecommendationModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PromotionModel get() {
        return provideRecommendation(module, modelProvider.get());
    }
}
