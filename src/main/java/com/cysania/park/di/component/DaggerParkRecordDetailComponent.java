/*
 * Builds the dependency graph for ParkRecordDetailActivity and injects its presenter. The
 * ParkRecordDetailComponentBuilder needs a ParkRecordDetailModule and an AppComponent before
 * build() will run initialize. Two model chains run side by side: the park record detail model
 * feeds a RecordDetailsModel, and the appeal model feeds an AppealModel2, both made through the
 * module. These, the RecordDetailsView2 and the presenter are cached by DoubleCheck per component,
 * while app-wide services are fetched from the AppComponent on each get().
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.contract.RecordDetailsView2;
import com.cysania.park.di.module.AppealFactory;
import com.cysania.park.di.module.ParkRecordDetailFactory;
import com.cysania.park.di.module.ParkRecordDetailModule;
import com.cysania.park.di.module.ProvideParkRecordDetailViewFactory;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.AppealModelFactory;
import com.cysania.park.mvp.model.ParkRecordDetailModel;
import com.cysania.park.mvp.model.ParkRecordDetailModel_Factory;
import com.cysania.park.mvp.presenter.ParkRecordDetailPresenter;
import com.cysania.park.mvp.presenter.ParkRecordDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkRecordDetailActivity;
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

@SuppressWarnings("unchecked")
public final class DaggerParkRecordDetailComponent implements ParkRecordDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ParkRecordDetailModel> parkRecordDetailModelProvider;

  /**
   * Supplies the RecordDetailsModel that ParkRecordDetailFactory makes from the module and the
   * detail model; the presenter receives it first.
   */
  private Provider<RecordDetailsModel> parkRecordApiProvider;

  /**
   * Supplies the RecordDetailsView2 taken from the module; cached so the presenter holds one view.
   */
  private Provider<RecordDetailsView2> recordDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Built from the same repository manager, Gson and Application providers as the detail model,
   * but cached separately.
   */
  private Provider<AppealModel> appealModelProvider;

  /**
   * Supplies the AppealModel2 made by AppealFactory from the module and the appeal model; the
   * presenter receives it last.
   */
  private Provider<AppealModel2> appealApiProvider;

  private Provider<ParkRecordDetailPresenter> parkRecordDetailPresenterProvider;

  /**
   * Private, so only the builder creates instances after both inputs pass its checks.
   */
  private DaggerParkRecordDetailComponent(
      ParkRecordDetailModule parkRecordDetailModule, AppComponent appComponentParam) {

    initialize(parkRecordDetailModule, appComponentParam);
  }

  public static ParkRecordDetailComponentBuilder builder() {
    return new ParkRecordDetailComponentBuilder();
  }

  /**
   * Each factory captures the provider fields as they are at that line, so the appeal model must
   * come before AppealFactory and all seven presenter inputs before the presenter; moving a line
   * earlier would pass a null provider.
   */
  private void initialize(final ParkRecordDetailModule parkRecordDetailModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.parkRecordDetailModelProvider =
        DoubleCheck.provider(
            ParkRecordDetailModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.parkRecordApiProvider =
        DoubleCheck.provider(
            ParkRecordDetailFactory.create(parkRecordDetailModule, parkRecordDetailModelProvider));
    this.recordDetailsViewProvider =
        DoubleCheck.provider(ProvideParkRecordDetailViewFactory.create(parkRecordDetailModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The class named ImageLoaderProvider supplies the AppManager and ProgressManagerProvider
    // supplies the ImageLoader; the field types fix their slots.
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.imageLoaderProvider = new ProgressManagerProvider(appComponentParam);
    this.appealModelProvider =
        DoubleCheck.provider(
            AppealModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.appealApiProvider =
        DoubleCheck.provider(AppealFactory.create(parkRecordDetailModule, appealModelProvider));
    // Seven providers in the factory's parameter order, with both the record API and the appeal
    // API, so one presenter reaches both data sources.
    this.parkRecordDetailPresenterProvider =
        DoubleCheck.provider(
            ParkRecordDetailPresenterFactory.create(
                parkRecordApiProvider,
                recordDetailsViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                appealApiProvider));
  }

  /**
   * The presenter's get() here is the first point at which the cached presenter is created; the
   * activity is returned so the call can be chained.
   */
  private ParkRecordDetailActivity injectParkRecordDetailActivity(
      ParkRecordDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(
        instance, parkRecordDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Repeated calls on the same component inject the same presenter instance.
   */
  @Override
  public void inject(ParkRecordDetailActivity parkRecordDetailActivity) {
    injectParkRecordDetailActivity(parkRecordDetailActivity);
  }

  /**
   * Each get() asks the AppComponent again and throws NullPointerException with the given message
   * if it returns null.
   */
  private static final class ProgressManagerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ProgressManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      return Preconditions.checkNotNull(
          imageLoader, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, looked up and null-checked on every get().
   */
  private static final class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      return Preconditions.checkNotNull(
          appManager, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, looked up and null-checked on every get().
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, looked up and null-checked on every get().
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      return Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, looked up and null-checked on every get().
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      return Preconditions.checkNotNull(
          gson, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager, shared by both model chains and looked up and null-checked on
   * every get().
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      return Preconditions.checkNotNull(
          repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once and may be called in any order; a repeated call keeps the last
   * value.
   */
  public static final class ParkRecordDetailComponentBuilder {
    private ParkRecordDetailModule parkRecordDetailModule;

    private AppComponent appComponent;

    private ParkRecordDetailComponentBuilder() {
    }

    public ParkRecordDetailComponentBuilder parkRecordDetailModule(ParkRecordDetailModule parkRecordDetailModule) {
      this.parkRecordDetailModule = Preconditions.checkNotNull(parkRecordDetailModule);
      return this;
    }

    public ParkRecordDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ParkRecordDetailComponent build() {
      // Throws IllegalStateException naming the missing class if the module was never set; the
      // next check does the same for the AppComponent.
      Preconditions.checkBuilderRequirement(parkRecordDetailModule, ParkRecordDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a new component, so cached models and presenters are not shared
      // between builds.
      return new DaggerParkRecordDetailComponent(parkRecordDetailModule, appComponent);
    }
  }
}
