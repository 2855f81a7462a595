/*
 * Builds ChargeRulePresenter instances for dependency injection: ParkingLotModel2 and
 * FindBerthView go to the constructor, and five further values are assigned straight to the
 * presenter's fields after it exists. The factory stores only providers; each get() call reads
 * every provider again and returns a newly constructed presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import com.cysania.park.contract.FindBerthView;
import com.cysania.park.contract.ParkingLotModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargeRulePresenterFactory implements Factory<ChargeRulePresenter> {
    private final Provider<ParkingLotModel2> modelProvider;
    private final Provider<FindBerthView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Feeds the presenter's parkingModel field, a second model next to the one passed to the
     * constructor.
     */
    private final Provider<RoadBerthModel> roadBerthModelProvider;

    public ChargeRulePresenterFactory(Provider<ParkingLotModel2> modelProvider, Provider<FindBerthView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RoadBerthModel> roadBerthModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.roadBerthModelProvider = roadBerthModelProvider;
    }

    /**
     * Same argument order as the constructor; no provider is read here.
     */
    public static ChargeRulePresenterFactory create(Provider<ParkingLotModel2> modelProvider, Provider<FindBerthView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RoadBerthModel> roadBerthModelProvider) {
        return new ChargeRulePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, roadBerthModelProvider);
    }

    @Override
    public ChargeRulePresenter get() {
        // The injected fields below are unset while this constructor runs, so the constructor
        // cannot rely on them.
        ChargeRulePresenter presenter = new ChargeRulePresenter(modelProvider.get(), viewProvider.get());
        // Fields are written directly rather than through an injector class, so they must be
        // visible from this package.
        presenter.mErrorHandler = errorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        presenter.parkingModel = roadBerthModelProvider.get();
        // Returned only once all five fields are filled; if a provider throws, no presenter is
        // returned.
        return presenter;
    }
}
