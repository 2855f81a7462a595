/*
 * Wires the dependencies of a PayForOtherAuthActivity and injects its presenter. A Builder takes a
 * PayForOtherAuthDelegate and an AppComponent. initialize reads shared objects through
 * AppComponent wrappers and builds two models, PayForOtherAuthModel and MessageSettingModel, each
 * from the same repository manager, Gson and Application providers. The delegate turns the first
 * model into a NavigationModel and the second into a UserSettingModel, and also supplies a
 * ParkingGuideView. These go into a seven-argument presenter factory along with the error handler,
 * app manager, image loader and Application. DoubleCheck keeps one of each model, binding and
 * presenter per component, and inject passes the presenter through BaseActivityMembersInjector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.di.module.MessageSettingFactory;
import com.cysania.park.di.module.PayForOtherAuthDelegate;
import com.cysania.park.di.module.ProvidePayForOtherAuthViewFactory;
import com.cysania.park.di.module.ProvidePayForOtherAuthFactory;
import com.cysania.park.mvp.model.MessageSettingModel;
import com.cysania.park.mvp.model.MessageSettingModelFactory;
import com.cysania.park.mvp.model.PayForOtherAuthModel;
import com.cysania.park.mvp.model.PayForOtherAuthModelFactory;
import com.cysania.park.mvp.presenter.PayForOtherAuthPresenter;
import com.cysania.park.mvp.presenter.PayForOtherAuthPresenterFactory;
import com.cysania.park.mvp.ui.activity.PayForOtherAuthActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForOtherAuthComponentImpl implements PayForOtherAuthComponent {
  /**
   * Unscoped wrapper; each get() asks the AppComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped PayForOtherAuthModel, the source for the NavigationModel binding.
   */
  private Provider<PayForOtherAuthModel> payForOtherAuthModelProvider;

  /**
   * Holds the NavigationModel that the delegate produces from payForOtherAuthModelProvider. It is
   * the presenter factory's first input.
   */
  private Provider<NavigationModel> payForOtherAuthServiceProvider;

  /**
   * Holds the ParkingGuideView that the delegate supplies with no other provider.
   */
  private Provider<ParkingGuideView> payForOtherAuthRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Second scoped model, built from the same three providers as PayForOtherAuthModel but held as a
   * separate object.
   */
  private Provider<MessageSettingModel> messageSettingModelProvider;

  /**
   * Holds the UserSettingModel that the delegate derives from the MessageSettingModel. It is
   * passed to the presenter factory last.
   */
  private Provider<UserSettingModel> messageSettingServiceProvider;

  private Provider<PayForOtherAuthPresenter> payForOtherAuthPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build() after both inputs are checked.
   */
  private PayForOtherAuthComponentImpl(PayForOtherAuthDelegate payForOtherAuthModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(payForOtherAuthModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it. For example, moving the
   * messageSettingModelProvider line below messageSettingServiceProvider would pass null into
   * MessageSettingFactory.create.
   */
  private void initialize(final PayForOtherAuthDelegate payForOtherAuthModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.payForOtherAuthModelProvider =
        DoubleCheck.provider(
            PayForOtherAuthModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The delegate passed to the constructor feeds three bindings: this one, the view below and
    // the user-setting binding.
    this.payForOtherAuthServiceProvider =
        DoubleCheck.provider(
            ProvidePayForOtherAuthFactory.create(
                payForOtherAuthModuleParam, payForOtherAuthModelProvider));
    this.payForOtherAuthRepositoryProvider =
        DoubleCheck.provider(ProvidePayForOtherAuthViewFactory.create(payForOtherAuthModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Reuses repositoryManagerProvider, gsonProvider and applicationProvider rather than new
    // wrappers; only the factory differs from the model above.
    this.messageSettingModelProvider =
        DoubleCheck.provider(
            MessageSettingModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.messageSettingServiceProvider =
        DoubleCheck.provider(
            MessageSettingFactory.create(
                payForOtherAuthModuleParam, messageSettingModelProvider));
    // Seven positional arguments. The first six follow the same order as the other presenter
    // factories in these components, and messageSettingServiceProvider is added at the end.
    this.payForOtherAuthPresenterProvider =
        DoubleCheck.provider(
            PayForOtherAuthPresenterFactory.create(
                payForOtherAuthServiceProvider,
                payForOtherAuthRepositoryProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                messageSettingServiceProvider));
  }

  /**
   * The first presenter get() runs the factory, and later injections through this component reuse
   * that presenter. Returns the activity it was given.
   */
  private PayForOtherAuthActivity injectPayForOtherAuthActivity(
      PayForOtherAuthActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, payForOtherAuthPresenterProvider.get());
    return instance;
  }

  /**
   * Drops the helper's return value because the caller already holds the activity.
   */
  @Override
  public void inject(PayForOtherAuthActivity target) {
    injectPayForOtherAuthActivity(target);
  }

  public static final class Builder {
    private PayForOtherAuthDelegate payForOtherAuthModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Sets the PayForOtherAuthDelegate. Null is rejected with a NullPointerException, and a second
     * call replaces the first.
     */
    public Builder payForOtherAuthModule(PayForOtherAuthDelegate payForOtherAuthModule) {
      this.payForOtherAuthModule = Preconditions.checkNotNull(payForOtherAuthModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing delegate or AppComponent makes this throw IllegalStateException naming that class.
     * Every successful call returns a separate component with its own models and presenter.
     */
    public PayForOtherAuthComponent build() {
      Preconditions.checkBuilderRequirement(payForOtherAuthModule, PayForOtherAuthDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PayForOtherAuthComponentImpl(payForOtherAuthModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null repository manager from the AppComponent fails here with this message instead of
      // reaching either model.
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
   * Application wrapper read by both model factories and the presenter factory.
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

  /**
   * Error-handler wrapper; only the presenter factory takes it.
   */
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
   * Image loader wrapper, the fifth presenter argument.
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
