/*
 * Assembles the charge-rule screen's dependencies from the app component and a
 * NearChargeRuleBinder. Six thin providers forward to app component accessors. Two cached models
 * are built from them, and the binder adapts those models into a ParkingLotModel2 and a
 * RoadBerthModel; the binder also supplies the FindBerthView. All of these feed one cached
 * ChargeRulePresenter, which inject places into a ChargeRuleActivity. The builder must receive
 * both inputs before build succeeds.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.FindBerthView;
import com.cysania.park.contract.ParkingLotModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.di.module.ChargeRuleFactory;
import com.cysania.park.di.module.FindBerthViewFactory;
import com.cysania.park.di.module.NearChargeRuleBinder;
import com.cysania.park.di.module.NearRoadBerthFactory;
import com.cysania.park.mvp.model.ChargeRuleModel;
import com.cysania.park.mvp.model.ChargeRuleModel_Factory;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.presenter.ChargeRulePresenter;
import com.cysania.park.mvp.presenter.ChargeRulePresenterFactory;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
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

public final class ChargeRuleComponent {
  /**
   * The six app-component providers in these fields are not cached, so each get() calls the app
   * component again. Only the DoubleCheck-wrapped fields below hold a single instance for the life
   * of this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * ChargeRuleModel and NearModel are separate cached instances, but both are built from the same
   * repository manager, Gson and Application providers.
   */
  private Provider<ChargeRuleModel> chargeRuleModelProvider;

  private Provider<ParkingLotModel2> parkingLotModel2Provider;

  private Provider<FindBerthView> findBerthViewProvider;

  private Provider<NearModel> nearModelProvider;

  private Provider<RoadBerthModel> roadBerthModelProvider;

  private Provider<ChargeRulePresenter> chargeRulePresenterProvider;

  private ChargeRuleComponent(NearChargeRuleBinder nearChargeRuleBinderParam, AppComponent appComponentParam) {
    initialize(nearChargeRuleBinderParam, appComponentParam);
  }

  public static ChargeRuleComponentBuilder builder() {
    return new ChargeRuleComponentBuilder();
  }

  /**
   * Each factory receives the field values as they stand at the moment of the call, so every
   * provider must be assigned before the line that passes it. If the presenter line were moved
   * above the model lines, its factory would be handed null providers.
   */
  private void initialize(final NearChargeRuleBinder nearChargeRuleBinderParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.chargeRuleModelProvider = DoubleCheck.provider(ChargeRuleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The binder turns the cached ChargeRuleModel into the ParkingLotModel2 that the presenter
    // sees, and DoubleCheck keeps that adapted result to one instance.
    this.parkingLotModel2Provider = DoubleCheck.provider(ChargeRuleFactory.create(nearChargeRuleBinderParam, chargeRuleModelProvider));
    this.findBerthViewProvider = DoubleCheck.provider(FindBerthViewFactory.create(nearChargeRuleBinderParam));
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The road-berth path mirrors the charge-rule path: NearModel is adapted by the binder into
    // RoadBerthModel, and the result is passed to the presenter as its last argument.
    this.roadBerthModelProvider = DoubleCheck.provider(NearRoadBerthFactory.create(nearChargeRuleBinderParam, nearModelProvider));
    // Only this provider is read by inject. The models, the view and the app-level objects are
    // reached through it when the presenter is built on the first get().
    this.chargeRulePresenterProvider = DoubleCheck.provider(ChargeRulePresenterFactory.create(parkingLotModel2Provider, findBerthViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, roadBerthModelProvider));
  }

  public void inject(ChargeRuleActivity chargeRuleActivity) {
    injectChargeRuleActivity(chargeRuleActivity);
  }

  /**
   * Returns the instance it was given. The first call builds the cached presenter; later calls on
   * the same component reuse it.
   */
  private ChargeRuleActivity injectChargeRuleActivity(ChargeRuleActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, chargeRulePresenterProvider.get());
    return instance;
  }

  /**
   * Adapts a single app component accessor to a Provider. The five classes after it have the same
   * shape for Gson, Application, RxErrorHandler, AppManager and ImageLoader.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, this throws NullPointerException with this message, so
      // the failure surfaces at the point of use.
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

  public static final class ChargeRuleComponentBuilder {
    private NearChargeRuleBinder nearChargeRuleBinder;

    private AppComponent appComponent;

    private ChargeRuleComponentBuilder() {
    }

    public ChargeRuleComponentBuilder nearChargeRuleBinder(NearChargeRuleBinder nearChargeRuleBinder) {
      // Null is rejected here with NullPointerException rather than being deferred to build.
      this.nearChargeRuleBinder = Preconditions.checkNotNull(nearChargeRuleBinder);
      return this;
    }

    public ChargeRuleComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing input makes build throw IllegalStateException naming the missing type. The
     * binder is checked before the app component.
     */
    public ChargeRuleComponent build() {
      Preconditions.checkBuilderRequirement(nearChargeRuleBinder, NearChargeRuleBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeRuleComponent(nearChargeRuleBinder, appComponent);
    }
  }
}
