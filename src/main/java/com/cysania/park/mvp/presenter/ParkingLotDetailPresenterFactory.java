/*
 * Assembles ParkingLotDetailPresenter instances, the factory here with the most dependencies. Each
 * get() builds the presenter from an InvoiceModel3 and a ParkingMapView. It then uses
 * ParkingLotDetailPresenterInjector to set seven fields: the four shared ones plus a
 * CollectionModel, a RoadBerthModel and a PromotionModel. The factory holds only its nine final
 * providers and returns a new presenter on every call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingLotDetailPresenterFactory implements Factory<ParkingLotDetailPresenter> {
  /**
   * Provides the InvoiceModel3 constructor argument; it is queried on every get().
   */
  private final Provider<InvoiceModel3> modelProvider;

  private final Provider<ParkingMapView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value goes through injectService, which stores it in the presenter's roadCollectModel
   * field.
   */
  private final Provider<CollectionModel> serviceProvider;

  /**
   * Its value goes through injectNavigator and ends up in the parkingLotRepository field.
   */
  private final Provider<RoadBerthModel> navigatorProvider;

  /**
   * Its value goes through injectData into the promotionModel field.
   */
  private final Provider<PromotionModel> dataProvider;

  public ParkingLotDetailPresenterFactory(Provider<InvoiceModel3> modelProvider, Provider<ParkingMapView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<CollectionModel> serviceProvider, Provider<RoadBerthModel> navigatorProvider, Provider<PromotionModel> dataProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Seven injections run after construction, in this order: error handler, app manager, image
   * loader, application, CollectionModel, RoadBerthModel, PromotionModel. None of these values are
   * available inside the constructor.
   */
  @Override
  public ParkingLotDetailPresenter get() {  
    ParkingLotDetailPresenter result = new ParkingLotDetailPresenter(modelProvider.get(), viewProvider.get());
    ParkingLotDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ParkingLotDetailPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ParkingLotDetailPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    ParkingLotDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    ParkingLotDetailPresenterInjector.injectService(result, serviceProvider.get());
    ParkingLotDetailPresenterInjector.injectNavigator(result, navigatorProvider.get());
    ParkingLotDetailPresenterInjector.injectData(result, dataProvider.get());
    return result;
  }

  /**
   * A static shortcut taking all nine providers in the constructor's order; the last three must
   * match the CollectionModel, RoadBerthModel and PromotionModel types.
   */
  public static ParkingLotDetailPresenterFactory create(Provider<InvoiceModel3> modelProvider, Provider<ParkingMapView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<CollectionModel> serviceProvider, Provider<RoadBerthModel> navigatorProvider, Provider<PromotionModel> dataProvider) {  
    return new ParkingLotDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, serviceProvider, navigatorProvider, dataProvider);
  }
}
