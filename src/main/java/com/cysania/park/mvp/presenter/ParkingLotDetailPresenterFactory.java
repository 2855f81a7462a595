package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new ParkingLotDetailPresenter. The model and view go through its
 * constructor, and seven more fields are set afterwards by ParkingLotDetailPresenterInjector.
 */
public final class ParkingLotDetailPresenterFactory implements b_2<ParkingLotDetailPresenter> {
  private final a_2<InvoiceModel3> modelProvider;

  private final a_2<ParkingMapView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * The last three providers feed fields whose names differ from their own. serviceProvider fills
   * roadCollectModel, navigatorProvider fills parkingLotRepository, and dataProvider fills
   * promotionModel.
   */
  private final a_2<CollectionModel> serviceProvider;

  private final a_2<RoadBerthModel> navigatorProvider;

  private final a_2<PromotionModel> dataProvider;

  /**
   * Nothing here is checked for null. A null provider is stored as is and only fails, with a
   * NullPointerException, when get() asks it for a value.
   */
  public ParkingLotDetailPresenterFactory(a_2<InvoiceModel3> modelProvider, a_2<ParkingMapView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<CollectionModel> serviceProvider, a_2<RoadBerthModel> navigatorProvider, a_2<PromotionModel> dataProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ParkingLotDetailPresenter get() {  
    // Java evaluates the arguments left to right, so the model is requested before the view. None
    // of the injected fields are assigned yet while the presenter's constructor runs.
    ParkingLotDetailPresenter result = new ParkingLotDetailPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws from here on, the half-filled presenter is discarded and the remaining
    // providers are never asked.
    ParkingLotDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ParkingLotDetailPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    ParkingLotDetailPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ParkingLotDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    ParkingLotDetailPresenterInjector.injectService(result, serviceProvider.get());
    ParkingLotDetailPresenterInjector.injectNavigator(result, navigatorProvider.get());
    ParkingLotDetailPresenterInjector.injectData(result, dataProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor with the same nine providers in the same order.
   */
  public static ParkingLotDetailPresenterFactory create(a_2<InvoiceModel3> modelProvider, a_2<ParkingMapView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<CollectionModel> serviceProvider, a_2<RoadBerthModel> navigatorProvider, a_2<PromotionModel> dataProvider) {  
    return new ParkingLotDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider, serviceProvider, navigatorProvider, dataProvider);
  }
}
