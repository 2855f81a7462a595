/*
 * Assembles what an AddInvoiceTitleFragment needs and injects its presenter. A Builder collects an
 * AddInvoiceTitleModule and an AppComponent. The constructor's initialize then wires the
 * providers. Small wrappers read shared objects from the AppComponent. The AddInvoiceTitleModel is
 * built from the repository manager, Gson and Application. The module turns that model into a
 * ParkingOrderSubmitModel and also supplies a FilterView, and all of these feed the presenter
 * factory. DoubleCheck wraps the model, both module bindings and the presenter, so each is created
 * at most once per component instance. inject passes that one presenter to the fragment through
 * BaseFragmentMembersInjector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.FilterView;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.cysania.park.di.module.AddInvoiceTitleFactory;
import com.cysania.park.di.module.AddInvoiceTitleModule;
import com.cysania.park.di.module.CoreFactory;
import com.cysania.park.mvp.model.AddInvoiceTitleModel;
import com.cysania.park.mvp.model.AddInvoiceTitleModelFactory;
import com.cysania.park.mvp.presenter.AddInvoiceTitlePresenter;
import com.cysania.park.mvp.presenter.AddInvoiceTitlePresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.AddInvoiceTitleFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddInvoiceTitleComponentImpl  implements AddInvoiceTitleComponent {
  /**
   * Plain AppComponent wrappers: this field, the next two, and the error handler, app manager and
   * image loader fields below. Every get() asks the AppComponent again, with no caching.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps this in initialize, so the first get() builds the model and every later call
   * returns that same object.
   */
  private Provider<AddInvoiceTitleModel> addInvoiceTitleModelProvider;

  /**
   * Holds the ParkingOrderSubmitModel that the module's AddInvoiceTitleFactory derives from the
   * AddInvoiceTitleModel. It is the first dependency handed to the presenter factory.
   */
  private Provider<ParkingOrderSubmitModel> addInvoiceTitleServiceProvider;

  /**
   * Holds the FilterView from CoreFactory, which is given only the module and no other provider.
   */
  private Provider<FilterView> addInvoiceTitleRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AddInvoiceTitlePresenter> addInvoiceTitlePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments. All wiring is done once here, before any inject call.
   */
  private AddInvoiceTitleComponentImpl(AddInvoiceTitleModule addInvoiceTitleModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(addInvoiceTitleModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives a field's value at the moment of the
   * call. If the model line ran after the service line, AddInvoiceTitleFactory.create would
   * receive null.
   */
  private void initialize(final AddInvoiceTitleModule addInvoiceTitleModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.addInvoiceTitleModelProvider =
        DoubleCheck.provider(
            AddInvoiceTitleModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance handed to the constructor feeds both this binding and the FilterView
    // binding, so both come from the same module object.
    this.addInvoiceTitleServiceProvider =
        DoubleCheck.provider(
            AddInvoiceTitleFactory.create(addInvoiceTitleModuleParam, addInvoiceTitleModelProvider));
    this.addInvoiceTitleRepositoryProvider =
        DoubleCheck.provider(CoreFactory.create(addInvoiceTitleModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Six providers are passed by position, in the order AddInvoiceTitlePresenterFactory.create
    // expects. applicationProvider is the same wrapper the model uses.
    this.addInvoiceTitlePresenterProvider =
        DoubleCheck.provider(
            AddInvoiceTitlePresenterFactory.create(
                addInvoiceTitleServiceProvider,
                addInvoiceTitleRepositoryProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * The first presenter get() on this component runs the presenter factory. Injecting a second
   * fragment through the same component hands it the same presenter object. Returns the instance
   * it received.
   */
  private AddInvoiceTitleFragment injectAddInvoiceTitleFragment(
      AddInvoiceTitleFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, addInvoiceTitlePresenterProvider.get());
    return instance;
  }

  /**
   * The helper's return value is dropped because the caller already holds the fragment. Each call
   * performs one presenter injection.
   */
  @Override
  public void inject(AddInvoiceTitleFragment target) {
    injectAddInvoiceTitleFragment(target);
  }

  public static final class Builder {
    private AddInvoiceTitleModule addInvoiceTitleModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public Builder setModule(AddInvoiceTitleModule addInvoiceTitleModule) {
      this.addInvoiceTitleModule = Preconditions.checkNotNull(addInvoiceTitleModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped; for example,
     * builder().setModule(m).build() fails for AppComponent. Each successful build() yields a new
     * component with its own single model and presenter.
     */
    public AddInvoiceTitleComponent build() {
      Preconditions.checkBuilderRequirement(addInvoiceTitleModule, AddInvoiceTitleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AddInvoiceTitleComponentImpl(addInvoiceTitleModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message here, rather
      // than reaching the model.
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
   * Image loader wrapper, the fifth of the six dependencies given to the presenter factory.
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
