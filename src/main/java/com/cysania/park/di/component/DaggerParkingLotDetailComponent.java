/*
 * Builds the object graph for ParkingLotDetailActivity and injects its presenter and an
 * RxPermissions instance. A Builder collects a NearModule2 and an AppComponent, build() checks
 * both, and the constructor runs initialize(), which only creates providers, so no model,
 * presenter or permission object exists until inject() calls get(). App-wide objects come through
 * small wrappers that ask the AppComponent on every call, while everything built here is wrapped
 * in DoubleCheck and so made once per component instance. Each of four models goes through a
 * module factory to become a contract type the presenter takes.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.di.module.MyMarkListModelFactory;
import com.cysania.park.di.module.NearModelFactory;
import com.cysania.park.di.module.NearModule2;
import com.cysania.park.di.module.NearRxPermissionsFactory;
import com.cysania.park.di.module.ParkingLotDetailProvider;
import com.cysania.park.di.module.PayDetailProvider;
import com.cysania.park.di.module.RecommendationFactory;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.cysania.park.mvp.model.MyMarkListModel_Factory;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.model.ParkingLotDetailModel;
import com.cysania.park.mvp.model.ParkingLotDetailModelFactory;
import com.cysania.park.mvp.model.RecommendationModel;
import com.cysania.park.mvp.model.RecommendationModel_Factory;
import com.cysania.park.mvp.presenter.ParkingLotDetailPresenter;
import com.cysania.park.mvp.presenter.ParkingLotDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements no interface, so callers hold this concrete type, which build() returns.
 */
public final class DaggerParkingLotDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The four concrete model providers (this one, MyMarkList, Near and Recommendation) feed only
   * the module factories, never the presenter directly.
   */
  private Provider<ParkingLotDetailModel> parkingLotDetailModelProvider;

  private Provider<InvoiceModel3> invoiceModel3Provider;

  private Provider<ParkingMapView> parkingMapViewProvider;

  private Provider<MyMarkListModel> myMarkListModelProvider;

  private Provider<CollectionModel> collectionModelProvider;

  private Provider<NearModel> nearModelProvider;

  private Provider<RoadBerthModel> roadBerthModelProvider;

  private Provider<RecommendationModel> recommendationModelProvider;

  private Provider<PromotionModel> promotionModelProvider;

  private Provider<ParkingLotDetailPresenter> parkingLotDetailPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerParkingLotDetailComponent(NearModule2 nearModule2Param, AppComponent appComponentParam) {
    initialize(nearModule2Param, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields, so a provider must be assigned before
   * the line that passes it; moving a module factory above its model line would hand it a
   * still-null field.
   */
  private void initialize(final NearModule2 nearModule2Param, final AppComponent appComponentParam) {
    // The six wrappers are not cached, so each get() asks the AppComponent again; any reuse is
    // whatever the AppComponent itself does.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Cached per component: the first get() builds the model from the repository manager, Gson and
    // Application, and later calls return the same object.
    this.parkingLotDetailModelProvider = DoubleCheck.provider(ParkingLotDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the InvoiceModel3 contract; the same pattern repeats
    // for MyMarkList to CollectionModel, Near to RoadBerthModel and Recommendation to
    // PromotionModel.
    this.invoiceModel3Provider = DoubleCheck.provider(ParkingLotDetailProvider.create(nearModule2Param, parkingLotDetailModelProvider));
    // ParkingMapView comes from the module alone, with no model behind it.
    this.parkingMapViewProvider = DoubleCheck.provider(PayDetailProvider.create(nearModule2Param));
    this.myMarkListModelProvider = DoubleCheck.provider(MyMarkListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.collectionModelProvider = DoubleCheck.provider(MyMarkListModelFactory.create(nearModule2Param, myMarkListModelProvider));
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roadBerthModelProvider = DoubleCheck.provider(NearModelFactory.create(nearModule2Param, nearModelProvider));
    this.recommendationModelProvider = DoubleCheck.provider(RecommendationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.promotionModelProvider = DoubleCheck.provider(RecommendationFactory.create(nearModule2Param, recommendationModelProvider));
    // Nine providers, passed in the factory's parameter order; applicationProvider is shared with
    // the four model factories.
    this.parkingLotDetailPresenterProvider = DoubleCheck.provider(ParkingLotDetailPresenterFactory.create(invoiceModel3Provider, parkingMapViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, collectionModelProvider, roadBerthModelProvider, promotionModelProvider));
    // Cached too, but no other provider uses it; only the injection method reads it.
    this.rxPermissionsProvider = DoubleCheck.provider(NearRxPermissionsFactory.create(nearModule2Param));
  }

  /**
   * Calling this again, for the same or another activity, hands over the same cached presenter and
   * RxPermissions from this component; a new component is needed for new ones.
   */
  public void inject(ParkingLotDetailActivity parkingLotDetailActivity) {
    injectParkingLotDetailActivity(parkingLotDetailActivity);
  }

  private ParkingLotDetailActivity injectParkingLotDetailActivity(ParkingLotDetailActivity instance) {
    // The presenter is set first, and its first get() may build the whole model chain;
    // RxPermissions is set after it. The method returns the instance it was given.
    BaseActivityMembersInjector.injectPresenter(instance, parkingLotDetailPresenterProvider.get());
    ParkingLotDetailActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent on every get(); a null result throws NullPointerException carrying the
   * message below instead of passing null on.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lookup and null check as the repository manager wrapper, for Gson.
   */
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

  /**
   * Same pattern for the Application, which both the models and the presenter receive.
   */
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
   * Both setters must be called, in any order, before build(); each rejects null at once with
   * NullPointerException.
   */
  public static final class Builder {
    private NearModule2 nearModule2;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder nearModule(NearModule2 nearModule2) {
      this.nearModule2 = Preconditions.checkNotNull(nearModule2);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value is unset. It can be called again, and each call
     * yields a new component with its own caches over the same module and AppComponent.
     */
    public DaggerParkingLotDetailComponent build() {
      Preconditions.checkBuilderRequirement(nearModule2, NearModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerParkingLotDetailComponent(nearModule2, appComponent);
    }
  }
}
