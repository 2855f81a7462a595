/*
 * Builds the road information detail screen's object graph from an AppModule and the app
 * component. initialize first wraps six app component methods in small provider classes that
 * reject null results. It then builds four repository models, and AppModule adapts each one to the
 * contract type the presenter needs. The presenter combines those four adapted models with a route
 * view and the app services. inject sets that presenter and a memoized RxPermissions on the
 * activity, in that order. Every provider is a field assigned once in initialize and read later by
 * inject.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RouteView;
import com.cysania.park.di.module.AppModule;
import com.cysania.park.di.module.AppModuleRouteViewFactory;
import com.cysania.park.di.module.NearFactory;
import com.cysania.park.di.module.ProvideMyMarkListFactory;
import com.cysania.park.di.module.ProvideRecommendationFactory;
import com.cysania.park.di.module.ProvideRoadInfoDetailFactory;
import com.cysania.park.di.module.RxPermissionsFactory;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.cysania.park.mvp.model.MyMarkListModel_Factory;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.model.RecommendationModel;
import com.cysania.park.mvp.model.RecommendationModel_Factory;
import com.cysania.park.mvp.model.RoadInfoDetailModel;
import com.cysania.park.mvp.model.RoadInfoDetailModel_Factory;
import com.cysania.park.mvp.presenter.RoadInfoDetailPresenter;
import com.cysania.park.mvp.presenter.RoadInfoDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one memoized instance of each model, adapted model, view, presenter and RxPermissions per
 * component instance; building a new component creates new ones.
 */
public final class DaggerRoadInfoDetailComponent {
  /**
   * These six app-service providers are not memoized, so each get() calls the app component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RoadInfoDetailModel> roadInfoDetailModelProvider;

  private Provider<FeedbackModel2> feedbackModel2Provider;

  private Provider<RouteView> routeViewProvider;

  private Provider<NearModel> nearModelProvider;

  private Provider<RoadBerthModel> roadBerthModelProvider;

  private Provider<MyMarkListModel> myMarkListModelProvider;

  private Provider<CollectionModel> collectionModelProvider;

  private Provider<RecommendationModel> recommendationModelProvider;

  private Provider<PromotionModel> promotionModelProvider;

  private Provider<RoadInfoDetailPresenter> roadInfoDetailPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerRoadInfoDetailComponent(AppModule appModuleParam, AppComponent appComponentParam) {
    initialize(appModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam, final AppComponent appComponentParam) {
    // These must be assigned first. Each later factory is handed the field's current value when
    // create runs, so a field not yet assigned would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Each model factory takes the same three app providers. DoubleCheck makes the first get()
    // build the model and every later get() return it.
    this.roadInfoDetailModelProvider = DoubleCheck.provider(RoadInfoDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // AppModule turns the RoadInfoDetailModel into the FeedbackModel2 contract. The same pattern
    // repeats for NearModel to RoadBerthModel, MyMarkListModel to CollectionModel and
    // RecommendationModel to PromotionModel.
    this.feedbackModel2Provider = DoubleCheck.provider(ProvideRoadInfoDetailFactory.create(appModuleParam, roadInfoDetailModelProvider));
    // The route view comes from AppModule alone, with no model input.
    this.routeViewProvider = DoubleCheck.provider(AppModuleRouteViewFactory.create(appModuleParam));
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roadBerthModelProvider = DoubleCheck.provider(NearFactory.create(appModuleParam, nearModelProvider));
    this.myMarkListModelProvider = DoubleCheck.provider(MyMarkListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.collectionModelProvider = DoubleCheck.provider(ProvideMyMarkListFactory.create(appModuleParam, myMarkListModelProvider));
    this.recommendationModelProvider = DoubleCheck.provider(RecommendationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.promotionModelProvider = DoubleCheck.provider(ProvideRecommendationFactory.create(appModuleParam, recommendationModelProvider));
    // Assigned only after all four adapted models and the route view exist, since it captures
    // their current field values. The nine arguments follow the order
    // RoadInfoDetailPresenterFactory.create declares.
    this.roadInfoDetailPresenterProvider = DoubleCheck.provider(RoadInfoDetailPresenterFactory.create(feedbackModel2Provider, routeViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, roadBerthModelProvider, collectionModelProvider, promotionModelProvider));
    // Depends only on AppModule and is read only by inject, so its place after the presenter does
    // not matter.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(appModuleParam));
  }

  /**
   * Delegates to the private injector so that both activity members are set in one place.
   */
  public void inject(RoadInfoDetailActivity roadInfoDetailActivity) {
    injectRoadInfoDetailActivity(roadInfoDetailActivity);
  }

  private RoadInfoDetailActivity injectRoadInfoDetailActivity(RoadInfoDetailActivity instance) {
    // Presenter first, then RxPermissions. The first call creates each of them, and later calls on
    // this component give the activity the same two objects.
    BaseActivityMembersInjector.injectPresenter(instance, roadInfoDetailPresenterProvider.get());
    RoadInfoDetailActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. checkNotNull turns a null result into a
   * NullPointerException carrying this message when get() runs, not when the component is built.
   * The five classes below follow the same pattern for their own app component method.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; setters may be called in either order before build.
   */
  public static final class Builder {
    private AppModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails immediately with NullPointerException; a second call replaces the
     * earlier value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule or appComponent was never set; initialize runs
     * only once both checks pass.
     */
    public DaggerRoadInfoDetailComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoadInfoDetailComponent(appModule, appComponent);
    }
  }
}
