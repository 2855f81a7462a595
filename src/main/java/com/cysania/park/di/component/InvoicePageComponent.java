/*
 * Assembles the dependencies an InvoicePageFragment needs and delivers its presenter, combining
 * AppComponent services with bindings from an InvoicePageBinder. A Builder requires both inputs
 * before it constructs the component, which runs initialize once to set up all provider fields.
 * Nested adapters pull services from AppComponent on demand and fail on null. The page model, the
 * binder's two bindings and the presenter are memoized per component. inject obtains the memoized
 * presenter and gives it to BaseFragmentMembersInjector.injectPresenter along with the fragment.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.contract.WxInvoiceModel;
import com.cysania.park.di.module.InvoicePageBinder;
import com.cysania.park.di.module.InvoicePageFactory;
import com.cysania.park.di.module.ParkingRecordViewFactory;
import com.cysania.park.mvp.model.InvoicePageModel;
import com.cysania.park.mvp.model.InvoicePageModel_Factory;
import com.cysania.park.mvp.presenter.InvoicePagePresenter;
import com.cysania.park.mvp.presenter.InvoicePagePresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.InvoicePageFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class InvoicePageComponent implements InvoicePageFragmentInjector {
  /**
   * Uncached adapter over AppComponent.repositoryManager(), feeding only the page model factory.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized page model: built once, on first request, from the repository manager, Gson and
   * Application providers.
   */
  private Provider<InvoicePageModel> invoicePageModelProvider;

  /**
   * Binder-supplied binding layered over the memoized page model, so all requests share that
   * single model.
   */
  private Provider<WxInvoiceModel> dataManagerProvider;

  /**
   * Binding that comes from the binder with no other provider as input.
   */
  private Provider<ParkingRecordView> localDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> cacheProvider;

  /**
   * Memoized presenter, shared by every fragment injected through this component instance.
   */
  private Provider<InvoicePagePresenter> presenterProvider;

  /**
   * Reachable only via Builder.build, which guarantees that neither argument is null.
   */
  private InvoicePageComponent(InvoicePageBinder invoicePageBuilder, AppComponent appComponent) {
    initialize(invoicePageBuilder, appComponent);
  }

  /**
   * Returns a fresh Builder with no inputs set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a factory's create call captures whatever a field holds at that moment.
   * The three AppComponent adapters must therefore precede the model, and the model must precede
   * the binder binding, or null would be captured. DoubleCheck defers actual construction to the
   * first get.
   */
  private void initialize(final InvoicePageBinder invoicePageBuilder, final AppComponent appComponent) {
    this.serviceProvider = new ServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.invoicePageModelProvider =
        DoubleCheck.provider(InvoicePageModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(InvoicePageFactory.create(invoicePageBuilder, invoicePageModelProvider));
    this.localDataProvider =
        DoubleCheck.provider(ParkingRecordViewFactory.create(invoicePageBuilder));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    // Combines the two binder bindings with the error handler, app manager, image loader and
    // Application providers. The last is the same instance the model factory uses.
    this.presenterProvider =
        DoubleCheck.provider(
            InvoicePagePresenterFactory.create(
                dataManagerProvider,
                localDataProvider,
                errorHandlerProvider,
                appManagerProvider,
                cacheProvider,
                applicationProvider));
  }

  /**
   * Interface entry point; the helper's return value is not needed because the caller keeps the
   * fragment.
   */
  @Override
  public void inject(InvoicePageFragment invoicePageFragment) {
    injectInvoicePageFragment(invoicePageFragment);
  }

  /**
   * Passes the one memoized presenter to BaseFragmentMembersInjector.injectPresenter. For example,
   * three fragments injected via one component all get the same presenter object.
   */
  private InvoicePageFragment injectInvoicePageFragment(InvoicePageFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * A null from AppComponent.repositoryManager() becomes a NullPointerException at get, rather
   * than a null stored in the model.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Identical null check around AppComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Identical null check around AppComponent.application(), consumed by both the model and
   * presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Identical null check around AppComponent.rxErrorHandler(), used only by the presenter.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Identical null check around AppComponent.appManager(), used only by the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Identical null check around AppComponent.imageLoader(), held in the field cacheProvider.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Collects the binder and AppComponent. Either may be set first, and setting one again
   * overwrites it.
   */
  public static final class Builder {
    private InvoicePageBinder invoicePageBuilder;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull.
     */
    public Builder invoicePageBuilder(InvoicePageBinder invoicePageBuilder) {
      this.invoicePageBuilder = Preconditions.checkNotNull(invoicePageBuilder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the binder first, then AppComponent, throwing IllegalStateException with the missing
     * type's canonical name. It hands back the component as InvoicePageFragmentInjector.
     */
    public InvoicePageFragmentInjector build() {
      if (invoicePageBuilder == null) {
        throw new IllegalStateException(
            InvoicePageBinder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InvoicePageComponent(invoicePageBuilder, appComponent);
    }
  }
}
