/*
 * Assembles the invite-friends presenter for RecommendationActivity from a RecommendationModule
 * and the app component. initialize builds a memoized RecommendationModel from app services and
 * has the module adapt it. A second module-supplied dependency and the app services join it in one
 * memoized presenter. Only the presenter provider is kept as a field; the intermediate providers
 * are locals handed straight to the factories that need them.
 */
package com.cysania.park.di.component;

import com.cysania.park.di.module.RecommendationComponentFactory;
import com.cysania.park.di.module.RecommendationFactory2;
import com.cysania.park.di.module.RecommendationModule;
import com.cysania.park.mvp.model.RecommendationModel;
import com.cysania.park.mvp.model.RecommendationModel_Factory;
import com.cysania.park.mvp.presenter.RecommendationPresenter;
import com.cysania.park.mvp.presenter.RecommendationPresenterFactory;
import com.cysania.park.mvp.ui.activity.RecommendationActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the invite-friends screen from the app component and RecommendationModule.
 */
public final class DaggerRecommendationComponent {
  /**
   * The one provider inject reads; it is memoized, so each component instance supplies a single
   * presenter.
   */
  private Provider<RecommendationPresenter> recommendationPresenterProvider;

  private DaggerRecommendationComponent(RecommendationModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RecommendationModule module, final AppComponent appComponent) {
    // A local rather than a field because it is needed only as the input to RecommendationFactory2
    // below.
    Provider<RecommendationModel> recommendationModelProvider = DoubleCheck.provider(
        RecommendationModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Both module factories take the module instance given to the builder. The app component
    // references are not memoized, so each of their get() calls asks the app component again.
    this.recommendationPresenterProvider = DoubleCheck.provider(
        RecommendationPresenterFactory.create(
            DoubleCheck.provider(RecommendationFactory2.create(module, recommendationModelProvider)),
            DoubleCheck.provider(RecommendationComponentFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application));
  }

  /**
   * The first call causes the presenter to be created; later calls on this component reuse it.
   */
  public void inject(RecommendationActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, recommendationPresenterProvider.get());
  }

  public static final class Builder {
    private RecommendationModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either input was never set; the stored values go straight to
     * the constructor.
     */
    public DaggerRecommendationComponent build() {
      Preconditions.checkBuilderRequirement(module, RecommendationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendationComponent(module, appComponent);
    }

    /**
     * A null module fails here with NullPointerException; a second call replaces the earlier
     * value.
     */
    public Builder recommendationModule(RecommendationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
