package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.di.module.MessageSettingFactory;
import com.cysania.park.di.module.PayForOtherAuthModule;
import com.cysania.park.di.module.PayForOtherAuthViewFactory;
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

/**
 * Supplies PayForOtherAuthActivity with a PayForOtherAuthPresenter. This graph holds two models,
 * PayForOtherAuthModel and MessageSettingModel. Each is cached by DoubleCheck and so created at
 * most once per component instance, as are both services, the view and the presenter.
 */
public final class PayForOtherAuthComponentImpl implements PayForOtherAuthComponent {
  private Provider<com.jess.arms.d.k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayForOtherAuthModel> payForOtherAuthModelProvider;

  private Provider<NavigationModel> payForOtherAuthServiceProvider;

  private Provider<ParkingGuideView> payForOtherAuthRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.d.f> appManagerProvider;

  private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private Provider<MessageSettingModel> messageSettingModelProvider;

  private Provider<UserSettingModel> messageSettingServiceProvider;

  private Provider<PayForOtherAuthPresenter> payForOtherAuthPresenterProvider;

  private PayForOtherAuthComponentImpl(PayForOtherAuthModule payForOtherAuthModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(payForOtherAuthModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. A field is read when it is passed to a factory, so it must be
   * assigned above its first use, or the factory gets null. The message-setting pair needs the
   * shared app-component providers set above it, and the presenter reads seven fields, so it comes
   * last.
   */
  private void initialize(final PayForOtherAuthModule payForOtherAuthModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
    // Not cached; both models read through these same three wrappers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.payForOtherAuthModelProvider =
        DoubleCheck.provider(
            PayForOtherAuthModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.payForOtherAuthServiceProvider =
        DoubleCheck.provider(
            ProvidePayForOtherAuthFactory.create(
                payForOtherAuthModuleParam, payForOtherAuthModelProvider));
    this.payForOtherAuthRepositoryProvider =
        DoubleCheck.provider(PayForOtherAuthViewFactory.create(payForOtherAuthModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Built from the same three app-component providers as the other model but cached separately,
    // so the two models are distinct objects.
    this.messageSettingModelProvider =
        DoubleCheck.provider(
            MessageSettingModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the same module instance as the payForOtherAuth service.
    this.messageSettingServiceProvider =
        DoubleCheck.provider(
            MessageSettingFactory.create(
                payForOtherAuthModuleParam, messageSettingModelProvider));
    // Seven providers: the six shared ones, followed by the message-setting service.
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

  private PayForOtherAuthActivity injectPayForOtherAuthActivity(
      PayForOtherAuthActivity instance) {
    // Every activity injected through this component gets the same cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, payForOtherAuthPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayForOtherAuthActivity target) {
    injectPayForOtherAuthActivity(target);
  }

  public static final class Builder {
    private PayForOtherAuthModule payForOtherAuthModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder payForOtherAuthModule(PayForOtherAuthModule payForOtherAuthModule) {
      this.payForOtherAuthModule = Preconditions.checkNotNull(payForOtherAuthModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. A null given to a setter already
     * fails with NullPointerException.
     */
    public PayForOtherAuthComponent build() {
      Preconditions.checkBuilderRequirement(payForOtherAuthModule, PayForOtherAuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);
      return new PayForOtherAuthComponentImpl(payForOtherAuthModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.d.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k get() {
      // A null from the app component fails here with NullPointerException instead of reaching
      // either model.
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.d.f> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
