/*
 * Supplies the RecommendationView held by a RecommendationModule, reading getView on every get
 * call and failing fast on null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RecommendationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationComponentFactory implements Factory<RecommendationView> {
    private final RecommendationModule module;

    public RecommendationComponentFactory(RecommendationModule recommendationModule) {
        this.module = recommendationModule;
    }

    public static RecommendationComponentFactory create(RecommendationModule recommendationModule) {
        return new RecommendationComponentFactory(recommendationModule);
    }

    /**
     * Static form of get. It takes no provider, since the view comes straight from the module, and
     * a null view throws NullPointerException with the given message.
     */
    public static RecommendationView provideRecommendationComponent(RecommendationModule recommendationModule) {
        return Preconditions.checkNotNull(recommendationModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendationView get() {
        return provideRecommendationComponent(this.module);
    }
}
