/*
 * Wires MakeAppointmentPayActivity's presenter from a WalletAndAppointmentPayModule and the
 * app-wide AppComponent. Two models, MakeAppointmentPayModel and MyWalletModel, are each built
 * once from the same repository manager, Gson and Application providers. The module adapts them
 * into WechatPayModel2 and AmountInfoModel, and these feed the presenter together with an
 * AddressInputView from the module and AppComponent services. Models, module products and the
 * presenter are memoized with DoubleCheck, while AppComponent values are read anew on each get.
 * Use builder(), set both inputs, build(), then inject.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AddressInputView;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel2;
import com.cysania.park.di.module.MakeAppointmentPayProvider;
import com.cysania.park.di.module.PayStatusProvider;
import com.cysania.park.di.module.WalletAndAppointmentPayModule;
import com.cysania.park.di.module.AppointmentPayWalletFactory;
import com.cysania.park.mvp.model.MakeAppointmentPayModel;
import com.cysania.park.mvp.model.MakeAppointmentPayModel_Factory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.presenter.MakeAppointmentPayPresenter;
import com.cysania.park.mvp.presenter.MakeAppointmentPayPresenterFactory;
import com.cysania.park.mvp.ui.activity.MakeAppointmentPayActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMakeAppointmentPayComponentImpl implements MakeAppointmentPayComponent {
  /**
   * Holds the AppComponent's IRepositoryManager and is the first argument to both model factories.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MakeAppointmentPayModel> makeAppointmentPayModelProvider;

  /**
   * Provider of WechatPayModel2, made by the module from the memoized MakeAppointmentPayModel.
   */
  private Provider<WechatPayModel2> makeAppointmentPayApiProvider;

  /**
   * Provider of AddressInputView, made by the module with no other input.
   */
  private Provider<AddressInputView> payApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provider of the AppComponent's AppManager.
   */
  private Provider<AppManager> uiProvider;

  /**
   * Provider of the AppComponent's ImageLoader.
   */
  private Provider<ImageLoader> errorListenerProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  /**
   * Provider of AmountInfoModel, made by the module from the memoized MyWalletModel.
   */
  private Provider<AmountInfoModel> walletApiProvider;

  private Provider<MakeAppointmentPayPresenter> presenterProvider;

  /**
   * Unlike some sibling components, no AppComponent field is kept, because injection only needs
   * presenterProvider.
   */
  private DaggerMakeAppointmentPayComponentImpl(WalletAndAppointmentPayModule walletAndAppointmentPayModuleParam, AppComponent appComponentParam) {

    initialize(walletAndAppointmentPayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WalletAndAppointmentPayModule walletAndAppointmentPayModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order is required: each factory captures the provider objects passed in when it
    // is created, so the three shared inputs must exist before the model factories, and every
    // input must exist before the presenter factory.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first result, so this model and MyWalletModel are each created once
    // per component, though both draw on the same repository manager adapter.
    this.makeAppointmentPayModelProvider = DoubleCheck.provider(MakeAppointmentPayModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.makeAppointmentPayApiProvider = DoubleCheck.provider(MakeAppointmentPayProvider.create(walletAndAppointmentPayModuleParam, makeAppointmentPayModelProvider));
    this.payApiProvider = DoubleCheck.provider(PayStatusProvider.create(walletAndAppointmentPayModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // ErrorHandlerProvider returns the AppManager and ComponentProvider returns the ImageLoader;
    // neither caches, so each get calls AppComponent again.
    this.uiProvider = new ErrorHandlerProvider(appComponentParam);
    this.errorListenerProvider = new ComponentProvider(appComponentParam);
    this.myWalletModelProvider = DoubleCheck.provider(MyWalletModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.walletApiProvider = DoubleCheck.provider(AppointmentPayWalletFactory.create(walletAndAppointmentPayModuleParam, myWalletModelProvider));
    // Presenter inputs in the factory's order: WechatPayModel2, AddressInputView, RxErrorHandler,
    // AppManager, ImageLoader, Application, AmountInfoModel.
    this.presenterProvider = DoubleCheck.provider(MakeAppointmentPayPresenterFactory.create(makeAppointmentPayApiProvider, payApiProvider, errorHandlerProvider, uiProvider, errorListenerProvider, applicationProvider, walletApiProvider));
  }

  private MakeAppointmentPayActivity injectActivity(MakeAppointmentPayActivity instance) {
    // The first inject creates the presenter and the memoized objects it depends on; later injects
    // through this component reuse that presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MakeAppointmentPayActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private WalletAndAppointmentPayModule walletAndAppointmentPayModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or AppComponent is missing. Each call builds a new
     * component with fresh caches.
     */
    public MakeAppointmentPayComponent build() {
      Preconditions.checkBuilderRequirement(walletAndAppointmentPayModule, WalletAndAppointmentPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMakeAppointmentPayComponentImpl(walletAndAppointmentPayModule, appComponent);
    }

    public Builder walletAndAppointmentPayModule(WalletAndAppointmentPayModule walletAndAppointmentPayModule) {
      // Null is rejected here with a NullPointerException, so build only has to detect a setter
      // that was never called.
      this.walletAndAppointmentPayModule = Preconditions.checkNotNull(walletAndAppointmentPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below calls one AppComponent method on every get. checkNotNull turns a null
   * result into a NullPointerException with the message shown, so the failure appears at injection
   * time.
   */
  private static class ComponentProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class ErrorHandlerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Returns the IRepositoryManager, which reaches both model factories through appManagerProvider.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
