/*
 * Wires the dependencies of a MonthCardListActivity and injects its presenter. A Builder takes a
 * MonthCardModule and an AppComponent. initialize reads shared objects through AppComponent
 * wrappers and builds a MonthCardListModel. The module converts that model into a
 * MonthCardListModel2 and supplies a MonthCardListView. These go with the error handler, app
 * manager, image loader and Application into the presenter factory. The model, both module
 * bindings and the presenter are DoubleCheck-scoped, giving one of each per component, and inject
 * hands the presenter over through BaseKeepTitleActivityMembersInjector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.contract.MonthCardListView;
import com.cysania.park.di.module.MonthCardListViewFactory;
import com.cysania.park.di.module.MonthCardModule;
import com.cysania.park.mvp.model.MonthCardListModel;
import com.cysania.park.mvp.model.MonthCardListModelFactory;
import com.cysania.park.mvp.presenter.MonthCardListPresenter;
import com.cysania.park.mvp.presenter.MonthCardListPresenterFactory;
import com.cysania.park.mvp.ui.activity.MonthCardListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardListComponentImpl implements MonthCardListComponent {
  /**
   * Reads from the AppComponent on each get(); nothing is cached by this field.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the mvp.model MonthCardListModel. It is scoped, so the module's conversion below always
   * works on one shared instance.
   */
  private Provider<MonthCardListModel> monthCardListModelProvider;

  /**
   * Holds the MonthCardListModel2 that the module produces from the model above.
   */
  private Provider<MonthCardListModel2> monthCardListServiceProvider;

  /**
   * Holds the MonthCardListView that the module produces with no other input.
   */
  private Provider<MonthCardListView> monthCardListRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<MonthCardListPresenter> monthCardListPresenterProvider;

  /**
   * Only Builder.build() calls this, after checking that both parameters are non-null.
   */
  private MonthCardListComponentImpl(MonthCardModule monthCardModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(monthCardModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required. The model provider is set before the module factory that takes
   * it, and all six presenter inputs are set before the presenter factory.
   */
  private void initialize(final MonthCardModule monthCardModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.monthCardListModelProvider =
        DoubleCheck.provider(
            MonthCardListModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Written with its full package because MonthCardListModelFactory from mvp.model is already
    // imported under the same simple name. This one is the module-side factory that takes the
    // module and the model provider.
    this.monthCardListServiceProvider =
        DoubleCheck.provider(
            com.cysania.park.di.module.MonthCardListModelFactory.create(
                monthCardModuleParam, monthCardListModelProvider));
    // Uses the same module instance as above, so both bindings come from one MonthCardModule
    // object.
    this.monthCardListRepositoryProvider =
        DoubleCheck.provider(MonthCardListViewFactory.create(monthCardModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Arguments follow the positional order of MonthCardListPresenterFactory.create.
    // applicationProvider is reused from the model wiring.
    this.monthCardListPresenterProvider =
        DoubleCheck.provider(
            MonthCardListPresenterFactory.create(
                monthCardListServiceProvider,
                monthCardListRepositoryProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * The first presenter get() on this component creates the presenter, and later injections
   * through the same component reuse it. Returns the activity it was given.
   */
  private MonthCardListActivity injectMonthCardListActivity(MonthCardListActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, monthCardListPresenterProvider.get());
    return instance;
  }

  /**
   * The helper's return value is dropped because the caller already holds the activity.
   */
  @Override
  public void inject(MonthCardListActivity target) {
    injectMonthCardListActivity(target);
  }

  public static final class Builder {
    private MonthCardModule monthCardModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Sets the module; here it is named monthCardModule rather than setModule. Rejects null
     * immediately.
     */
    public Builder monthCardModule(MonthCardModule monthCardModule) {
      this.monthCardModule = Preconditions.checkNotNull(monthCardModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming MonthCardModule or AppComponent when that input was
     * never set. Each successful call returns a fresh component with its own scoped objects.
     */
    public MonthCardListComponent build() {
      Preconditions.checkBuilderRequirement(monthCardModule, MonthCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MonthCardListComponentImpl(monthCardModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent is reported here as a NullPointerException with this message.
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
   * Application wrapper used by both the model factory and the presenter factory.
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
   * Image loader wrapper with the same per-call delegation and null check.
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
