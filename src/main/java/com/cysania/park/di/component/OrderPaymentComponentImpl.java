/*
 * Builds the order payment screen's presenter from an AppComponent and an OrderPaymentBinder, then
 * injects it into an OrderPaymentActivity. Three model chains are set up. OrderPaymentModel feeds
 * OrderPaymentFactory to give the BatchPayModel, MyWalletModel feeds OrderPaymentWalletFactory to
 * give the AmountInfoModel, and AfterPayParkModel feeds AfterPayParkFactory to give the
 * ParkingDetailModel. All three base models draw on the same repository manager, Gson and
 * Application providers, which read AppComponent on each request. The presenter combines the three
 * contract models with the DepositView and the shared services, and it and each model are cached
 * per component instance by DoubleCheck.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.contract.DepositView;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.di.module.AfterPayParkFactory;
import com.cysania.park.di.module.OrderPaymentBinder;
import com.cysania.park.di.module.OrderPaymentFactory;
import com.cysania.park.di.module.OrderPaymentWalletFactory;
import com.cysania.park.di.module.ProvisionFactory9;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AfterPayParkModelFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.model.OrderPaymentModel;
import com.cysania.park.mvp.model.OrderPaymentModel_Factory;
import com.cysania.park.mvp.presenter.OrderPaymentPresenter;
import com.cysania.park.mvp.presenter.OrderPaymentPresenterFactory;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are filled once by initialize; the component keeps no other state.
 */
public final class OrderPaymentComponentImpl implements OrderPaymentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderPaymentModel> orderPaymentModelProvider;

  private Provider<BatchPayModel> batchPayModelProvider;

  private Provider<DepositView> depositViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  private Provider<AmountInfoModel> amountInfoModelProvider;

  private Provider<AfterPayParkModel> afterPayParkModelProvider;

  private Provider<ParkingDetailModel> parkingDetailModelProvider;

  private Provider<OrderPaymentPresenter> orderPaymentPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, after both inputs have been checked for null.
   */
  private OrderPaymentComponentImpl(OrderPaymentBinder orderPaymentBinder, AppComponent appComponent) {
    initialize(orderPaymentBinder, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they stand at that moment.
   * Every model must come after the three AppComponent providers, every contract model after its
   * base model, and the presenter last, or a null provider would be passed along.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrderPaymentBinder orderPaymentBinder, final AppComponent appComponent) {

    this.repositoryManagerProvider = new Factory_RepositoryManagerProvider(appComponent);

    this.gsonProvider = new Factory_GsonProvider(appComponent);

    this.applicationProvider = new Factory_ApplicationProvider(appComponent);

    // Cached, so the BatchPayModel below always wraps the same OrderPaymentModel within this
    // component.
    this.orderPaymentModelProvider =
        DoubleCheck.provider(
            OrderPaymentModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The binder plus the cached OrderPaymentModel provider yield the BatchPayModel the presenter
    // receives first.
    this.batchPayModelProvider =
        DoubleCheck.provider(
            OrderPaymentFactory.create(
                orderPaymentBinder, orderPaymentModelProvider));

    // The DepositView depends only on the binder, through ProvisionFactory9, and is cached like
    // the rest.
    this.depositViewProvider =
        DoubleCheck.provider(
            ProvisionFactory9.create(orderPaymentBinder));

    // Left uncached; each get asks AppComponent again.
    this.rxErrorHandlerProvider = new Factory_RxErrorHandlerProvider(appComponent);

    this.appManagerProvider = new Factory_AppManagerProvider(appComponent);

    this.imageLoaderProvider = new Factory_ImageLoaderProvider(appComponent);

    // A second base model built from the same three shared providers as OrderPaymentModel, but a
    // separate cached instance.
    this.myWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The binder and the MyWalletModel provider together give the AmountInfoModel, the seventh
    // presenter argument.
    this.amountInfoModelProvider =
        DoubleCheck.provider(
            OrderPaymentWalletFactory.create(
                orderPaymentBinder, myWalletModelProvider));

    // The third base model, again sharing the repository manager, Gson and Application providers.
    this.afterPayParkModelProvider =
        DoubleCheck.provider(
            AfterPayParkModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The binder and the AfterPayParkModel provider together give the ParkingDetailModel, the
    // eighth and last presenter argument.
    this.parkingDetailModelProvider =
        DoubleCheck.provider(
            AfterPayParkFactory.create(
                orderPaymentBinder, afterPayParkModelProvider));

    // Eight providers in a fixed parameter order. Swapping two of the same type, such as the model
    // providers, would mismatch the arguments. Caching makes every inject on this component share
    // one presenter.
    this.orderPaymentPresenterProvider =
        DoubleCheck.provider(
            OrderPaymentPresenterFactory.create(
                batchPayModelProvider,
                depositViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                amountInfoModelProvider,
                parkingDetailModelProvider));
  }

  /**
   * Gets the cached presenter and hands it to BaseActivityMembersInjector.injectPresenter together
   * with the activity.
   */
  private OrderPaymentActivity injectOrderPaymentActivity(OrderPaymentActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, orderPaymentPresenterProvider.get());
    return activity;
  }

  /**
   * Implements OrderPaymentComponent; the return value of the helper is not used.
   */
  @Override
  public void inject(OrderPaymentActivity activity) {
    injectOrderPaymentActivity(activity);
  }

  /**
   * Both setters must be called before build; the order does not matter, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private OrderPaymentBinder orderPaymentBinder;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the class if the binder or AppComponent is missing. Each
     * call creates a fresh component, so cached models and presenters are not shared across
     * builds.
     */
    public OrderPaymentComponent build() {
      Preconditions.checkBuilderRequirement(orderPaymentBinder, OrderPaymentBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderPaymentComponentImpl(orderPaymentBinder, appComponent);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder orderPaymentBinder(OrderPaymentBinder orderPaymentBinder) {
      this.orderPaymentBinder = Preconditions.checkNotNull(orderPaymentBinder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get and throws NullPointerException with the
   * given message rather than return null.
   */
  private static class Factory_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern, applied to Gson.
   */
  private static class Factory_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Factory_GsonProvider(AppComponent appComponent) {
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
   * Same pattern, applied to the Application, which is also passed straight to the presenter.
   */
  private static class Factory_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern, applied to the RxErrorHandler.
   */
  private static class Factory_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Same pattern, applied to the AppManager.
   */
  private static class Factory_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Factory_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Same pattern, applied to the ImageLoader.
   */
  private static class Factory_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    Factory_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }
}
