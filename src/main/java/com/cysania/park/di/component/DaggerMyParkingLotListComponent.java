/*
 * Assembles the dependencies of a MyParkingLotListActivity and injects both its presenter and an
 * RxPermissions instance. A Builder supplies an AboutModule2 and an AppComponent. initialize then
 * builds two models, MyParkingLotListModel and AboutModel, from the same repository manager, Gson
 * and Application suppliers. The module turns these into a MyParkingLotModel and a
 * SiteUpdateModel, and it also produces the MyParkingLotView and RxPermissions. The presenter
 * factory takes both module-made models, the view and the AppComponent services, and injection
 * sets the presenter first and the RxPermissions second.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.contract.MyParkingLotView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.di.module.AboutFactory2;
import com.cysania.park.di.module.AboutModule2;
import com.cysania.park.di.module.MyParkingLotListFactory;
import com.cysania.park.di.module.PermissionsFactory2;
import com.cysania.park.di.module.ProvisionFactory8;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AboutModelFactory;
import com.cysania.park.mvp.model.MyParkingLotListModel;
import com.cysania.park.mvp.model.MyParkingLotListModelFactory;
import com.cysania.park.mvp.presenter.MyParkingLotListPresenter;
import com.cysania.park.mvp.presenter.MyParkingLotListPresenterFactory;
import com.cysania.park.mvp.ui.activity.MyParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotListActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance holds one presenter, one RxPermissions and one of each model; building a
 * new component gives new ones.
 */
public final class DaggerMyParkingLotListComponent implements MyParkingLotListInjector {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached list model that feeds the module's MyParkingLotModel factory.
     */
    private Provider<MyParkingLotListModel> myParkingLotListModelProvider;

    private Provider<MyParkingLotModel> myParkingLotModelProvider;

    private Provider<MyParkingLotView> myParkingLotViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * A second model built from the same three suppliers, used here only to derive
     * siteUpdateModelProvider.
     */
    private Provider<AboutModel> aboutModelProvider;

    /**
     * The SiteUpdateModel the module derives from the AboutModel; the presenter gets it as its
     * last argument.
     */
    private Provider<SiteUpdateModel> siteUpdateModelProvider;

    private Provider<MyParkingLotListPresenter> myParkingLotListPresenterProvider;

    /**
     * Cached RxPermissions from the module. It is not passed to the presenter but injected into
     * the activity directly.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Callable only from Builder.build(), which runs after the null checks on both inputs.
     */
    private DaggerMyParkingLotListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider field values at the time of its
     * create call. aboutModelProvider is set before AboutFactory2 uses it, and
     * siteUpdateModelProvider before the presenter factory. rxPermissionsProvider comes last
     * because nothing here depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider =
                new CacheSupplier(builder.appComponent);
        this.gsonProvider =
                new GsonSupplier(builder.appComponent);
        this.applicationProvider =
                new ApplicationSupplier(builder.appComponent);
        // The three suppliers serve both models. They keep no result, so every get() through them
        // reaches AppComponent again.
        this.myParkingLotListModelProvider =
                DoubleCheck.provider(MyParkingLotListModelFactory.newInstance(cacheProvider,
                        gsonProvider, applicationProvider));
        // builder.aboutModule is also the instance used for the view, site-update model and
        // RxPermissions factories.
        this.myParkingLotModelProvider =
                DoubleCheck.provider(MyParkingLotListFactory.create(builder.aboutModule,
                        myParkingLotListModelProvider));
        this.myParkingLotViewProvider =
                DoubleCheck.provider(ProvisionFactory8.create(builder.aboutModule));
        this.errorHandlerProvider =
                new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider =
                new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderSupplier(builder.appComponent);
        this.aboutModelProvider =
                DoubleCheck.provider(AboutModelFactory.newInstance(cacheProvider, gsonProvider,
                        applicationProvider));
        this.siteUpdateModelProvider =
                DoubleCheck.provider(AboutFactory2.create(builder.aboutModule, aboutModelProvider));
        // Seven providers go in, in the order the presenter factory takes them, with the two
        // module-made models first and last.
        this.myParkingLotListPresenterProvider =
                DoubleCheck.provider(MyParkingLotListPresenterFactory.create(myParkingLotModelProvider,
                        myParkingLotViewProvider, errorHandlerProvider, appManagerProvider,
                        imageLoaderProvider, applicationProvider, siteUpdateModelProvider));
        this.rxPermissionsProvider =
                DoubleCheck.provider(PermissionsFactory2.create(builder.aboutModule));
    }

    /**
     * Public entry point; it fills the activity and ignores the helper's return value.
     */
    @Override
    public void inject(MyParkingLotListActivity myParkingLotListActivity) {
        injectMyParkingLotListActivity(myParkingLotListActivity);
    }

    /**
     * The presenter goes in before RxPermissions. Both come from cached providers, so a second
     * activity injected through this component receives the same two objects.
     */
    private MyParkingLotListActivity injectMyParkingLotListActivity(
            MyParkingLotListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(
                instance, myParkingLotListPresenterProvider.get());
        MyParkingLotListActivityMembersInjector.injectRxPermissions(
                instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Requires aboutModule2(...) and appComponent(...) before build(). A null argument throws
     * NullPointerException in the setter, and a missing input throws IllegalStateException in
     * build().
     */
    public static final class Builder {
        private AboutModule2 aboutModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MyParkingLotListInjector build() {
            // The module check runs first, so a builder missing both inputs names AboutModule2 in
            // its exception.
            if (aboutModule == null) {
                throw new IllegalStateException(AboutModule2.class.getCanonicalName() + " must be "
                        + "set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be "
                        + "set");
            }
            return new DaggerMyParkingLotListComponent(this);
        }

        public Builder aboutModule2(AboutModule2 aboutModule) {
            this.aboutModule = Preconditions.checkNotNull(aboutModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches the repository manager from AppComponent on each get(); a null return throws
     * NullPointerException with the given message.
     */
    private static class CacheSupplier implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        CacheSupplier(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached pattern for Gson.
     */
    private static class GsonSupplier implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the Application; three factories here share this supplier.
     */
    private static class ApplicationSupplier implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the RxErrorHandler.
     */
    private static class RxErrorHandlerSupplier implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the AppManager.
     */
    private static class AppManagerSupplier implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the ImageLoader.
     */
    private static class ImageLoaderSupplier implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
