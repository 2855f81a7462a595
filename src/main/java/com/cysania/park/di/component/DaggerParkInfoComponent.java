/*
 * Assembles the presenter for ParkInfoActivity. Six small providers forward app-wide objects from
 * AppComponent; three of them build ParkInfoModel, which ParkInfoBinder turns into a
 * ParkInfoModel2, and that plus the binder's ParkInfoView and the remaining app-wide providers
 * feed ParkInfoPresenterFactory. The model, bound model, view and presenter are
 * DoubleCheck-wrapped, so each component makes them once, and inject sets the one presenter on the
 * activity.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.contract.ParkInfoView;
import com.cysania.park.di.module.ParkInfoBinder;
import com.cysania.park.di.module.ParkInfoFactory;
import com.cysania.park.di.module.ParkInfoViewFactory;
import com.cysania.park.mvp.model.ParkInfoModel;
import com.cysania.park.mvp.model.ParkInfoModel_Factory;
import com.cysania.park.mvp.presenter.ParkInfoPresenter;
import com.cysania.park.mvp.presenter.ParkInfoPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkInfoActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerParkInfoComponent {
  /**
   * Uncached: each get() calls the app component again; the other five app-wide providers behave
   * the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * From here down the providers are DoubleCheck-wrapped, so the first get() builds the object and
   * later calls return the same instance.
   */
  private Provider<ParkInfoModel> parkInfoModelProvider;

  private Provider<ParkInfoModel2> parkInfoModel2Provider;

  private Provider<ParkInfoView> parkInfoViewProvider;

  private Provider<ParkInfoPresenter> parkInfoPresenterProvider;

  private DaggerParkInfoComponent(ParkInfoBinder parkInfoBinderParam, AppComponent appComponentParam) {
    initialize(parkInfoBinderParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ParkInfoBinder parkInfoBinderParam, final AppComponent appComponentParam) {
    // These six assignments must come first because the lines after them read the fields and pass
    // their current values to factories; a field still unset would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.parkInfoModelProvider = DoubleCheck.provider(ParkInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The binder receives the cached ParkInfoModel and supplies the ParkInfoModel2 type that the
    // presenter factory takes.
    this.parkInfoModel2Provider = DoubleCheck.provider(ParkInfoFactory.create(parkInfoBinderParam, parkInfoModelProvider));
    this.parkInfoViewProvider = DoubleCheck.provider(ParkInfoViewFactory.create(parkInfoBinderParam));
    // The presenter gets ParkInfoModel2 rather than ParkInfoModel, plus the binder's view and four
    // app-wide providers, with application passed to both the model and the presenter.
    this.parkInfoPresenterProvider = DoubleCheck.provider(ParkInfoPresenterFactory.create(parkInfoModel2Provider, parkInfoViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  public void inject(ParkInfoActivity parkInfoActivity) {
    injectParkInfoActivity(parkInfoActivity);
  }

  /**
   * Only the presenter is injected; because its provider caches, repeated inject calls on one
   * component share one presenter.
   */
  private ParkInfoActivity injectParkInfoActivity(ParkInfoActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, parkInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent getter to Provider; Gson, Application, RxErrorHandler, AppManager and
   * ImageLoader follow the same pattern.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message rather than
      // reaching the model or presenter.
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
   * Holds the two required inputs; each setter rejects null at once with NullPointerException, and
   * a second call replaces the earlier value.
   */
  public static final class Builder {
    private ParkInfoBinder parkInfoBinder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder parkInfoBinder(ParkInfoBinder parkInfoBinder) {
      this.parkInfoBinder = Preconditions.checkNotNull(parkInfoBinder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, build throws IllegalStateException naming the missing
     * class.
     */
    public DaggerParkInfoComponent build() {
      Preconditions.checkBuilderRequirement(parkInfoBinder, ParkInfoBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerParkInfoComponent(parkInfoBinder, appComponent);
    }
  }
}
