/*
 * Assembles what a FeedbackListActivity needs and injects its presenter. A Builder takes a
 * FeedbackListModule and an AppComponent. initialize wraps AppComponent accessors as providers and
 * builds a FeedbackListModel from the repository manager, Gson and Application. The module turns
 * that model into a FeedbackModel and supplies a FeedbackView. These join the error handler, app
 * manager, image loader and Application in the presenter factory. DoubleCheck scoping gives one
 * model, one FeedbackModel, one FeedbackView and one presenter per component instance, and inject
 * delivers that presenter through BaseKeepTitleActivityMembersInjector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.contract.FeedbackView;
import com.cysania.park.di.module.FeedbackListModule;
import com.cysania.park.di.module.FeedbackListRepositoryFactory;
import com.cysania.park.di.module.FeedbackModelFactory;
import com.cysania.park.mvp.model.FeedbackListModel;
import com.cysania.park.mvp.model.FeedbackListModelFactory;
import com.cysania.park.mvp.presenter.FeedbackListPresenter;
import com.cysania.park.mvp.presenter.FeedbackListPresenterFactory;
import com.cysania.park.mvp.ui.activity.FeedbackListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackListComponentImpl implements FeedbackListComponent {
  /**
   * Unscoped: each get() goes back to the AppComponent.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped in initialize; the FeedbackModel binding below is built from this one model object.
   */
  private Provider<FeedbackListModel> feedbackListModelProvider;

  private Provider<FeedbackModel> feedbackListServiceProvider;

  /**
   * Holds the FeedbackView that FeedbackListRepositoryFactory supplies from the module alone.
   */
  private Provider<FeedbackView> feedbackListRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<FeedbackListPresenter> feedbackListPresenterProvider;

  /**
   * Reached only through Builder.build(). initialize runs once per component, so all scoped
   * instances belong to this object.
   */
  private FeedbackListComponentImpl(FeedbackListModule feedbackListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(feedbackListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory that takes it. feedbackListModelProvider must exist
   * before FeedbackModelFactory.create, and every provider before the presenter factory; otherwise
   * null would be passed in.
   */
  private void initialize(final FeedbackListModule feedbackListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.feedbackListModelProvider =
        DoubleCheck.provider(
            FeedbackListModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module bridges from the concrete FeedbackListModel to the FeedbackModel type that the
    // presenter factory receives first.
    this.feedbackListServiceProvider =
        DoubleCheck.provider(
            FeedbackModelFactory.create(feedbackListModuleParam, feedbackListModelProvider));
    this.feedbackListRepositoryProvider =
        DoubleCheck.provider(FeedbackListRepositoryFactory.create(feedbackListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Argument order is positional and must match FeedbackListPresenterFactory.create: service,
    // view, error handler, app manager, image loader, Application.
    this.feedbackListPresenterProvider =
        DoubleCheck.provider(
            FeedbackListPresenterFactory.create(
                feedbackListServiceProvider,
                feedbackListRepositoryProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * Calls get() on the scoped presenter, so a second activity injected through this component
   * receives the same presenter as the first. A new component yields a new presenter.
   */
  private FeedbackListActivity injectFeedbackListActivity(FeedbackListActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, feedbackListPresenterProvider.get());
    return instance;
  }

  /**
   * Discards the helper's returned instance because the caller keeps its own reference to the
   * activity.
   */
  @Override
  public void inject(FeedbackListActivity target) {
    injectFeedbackListActivity(target);
  }

  public static final class Builder {
    private FeedbackListModule feedbackListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately, and a later call overwrites the stored module.
     */
    public Builder setModule(FeedbackListModule feedbackListModule) {
      this.feedbackListModule = Preconditions.checkNotNull(feedbackListModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one raises IllegalStateException naming its class, so
     * build() without setModule fails on FeedbackListModule.
     */
    public FeedbackListComponent build() {
      Preconditions.checkBuilderRequirement(feedbackListModule, FeedbackListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new FeedbackListComponentImpl(feedbackListModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() is turned into a NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application wrapper, shared by the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.imageLoader() with the same per-call null check as the other wrappers.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
