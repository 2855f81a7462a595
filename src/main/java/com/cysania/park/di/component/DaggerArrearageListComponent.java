/*
 * Builds the dependencies of an ArrearageListFragment and injects its presenter. A Builder
 * collects an ArrearageListBinder module and an AppComponent, and the constructor then runs
 * initialize once. Small suppliers read shared services from AppComponent, and the list model is
 * built from the repository manager, Gson and Application. The module turns that model into a
 * ParkingOrderModel and also supplies the ParkingOrderListView, and the presenter factory takes
 * these together with the AppComponent services. inject asks this chain for the presenter and
 * hands it to the base fragment injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.ParkingOrderListView;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.di.module.ArrearageListBinder;
import com.cysania.park.di.module.ArrearageListFactory;
import com.cysania.park.di.module.ParkingOrderListViewFactory;
import com.cysania.park.mvp.model.ArrearageListModel;
import com.cysania.park.mvp.model.ArrearageListModelFactory;
import com.cysania.park.mvp.presenter.ArrearageListPresenter;
import com.cysania.park.mvp.presenter.ArrearageListPresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.ArrearageListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DoubleCheck providers belong to each component instance. Every fragment injected through one
 * component shares the same model, view and presenter, but separate components hold separate ones.
 */
public final class DaggerArrearageListComponent implements ArrearageListComponent {
    /**
     * Only initialize assigns these fields. Supplier-backed ones ask AppComponent again on every
     * get(), and DoubleCheck-backed ones keep returning their first result.
     */
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached list model, built on first use from the repository manager, Gson and Application
     * suppliers.
     */
    private Provider<ArrearageListModel> arrearageListModelProvider;

    /**
     * The ParkingOrderModel the presenter receives, which the module produces from the cached list
     * model.
     */
    private Provider<ParkingOrderModel> parkingOrderModelProvider;

    private Provider<ParkingOrderListView> parkingOrderListViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<ArrearageListPresenter> arrearageListPresenterProvider;

    /**
     * Private, so only Builder.build() can call it, and build() has already checked that both
     * inputs are non-null.
     */
    private DaggerArrearageListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the provider fields as they stand when its create call runs, so a
     * provider must be assigned before any later line passes it on. For example, moving the
     * parkingOrderModelProvider line above arrearageListModelProvider would pass null into the
     * module factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Creating a supplier only stores the AppComponent; none of its methods run until get() is
        // called.
        this.cacheProvider =
                new CacheSupplier(builder.appComponent);
        this.gsonProvider =
                new GsonSupplier(builder.appComponent);
        this.applicationProvider =
                new ApplicationSupplier(builder.appComponent);
        this.arrearageListModelProvider =
                DoubleCheck.provider(ArrearageListModelFactory.newInstance(cacheProvider, gsonProvider, applicationProvider));
        this.parkingOrderModelProvider =
                DoubleCheck.provider(ArrearageListFactory.create(builder.module, arrearageListModelProvider));
        this.parkingOrderListViewProvider =
                DoubleCheck.provider(ParkingOrderListViewFactory.create(builder.module));
        this.errorHandlerProvider =
                new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider =
                new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderSupplier(builder.appComponent);
        // applicationProvider goes to both the model and the presenter factories. That supplier
        // keeps no result, so every get() along either path reaches AppComponent again.
        this.arrearageListPresenterProvider =
                DoubleCheck.provider(ArrearageListPresenterFactory.create(parkingOrderModelProvider,
                        parkingOrderListViewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider,
                        applicationProvider));
    }

    /**
     * This is the public way to fill a fragment; the helper's return value is dropped because the
     * caller already holds the fragment.
     */
    @Override
    public void inject(ArrearageListFragment arrearageListFragment) {
        injectArrearageListFragment(arrearageListFragment);
    }

    /**
     * The first get() on the presenter provider builds the presenter. Later calls return that same
     * object, including for another fragment injected through this component.
     */
    private ArrearageListFragment injectArrearageListFragment(
            ArrearageListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(
                instance, arrearageListPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). Each throws NullPointerException at once on a
     * null argument, and build() throws IllegalStateException naming the first missing input.
     */
    public static final class Builder {
        private ArrearageListBinder module;

        private AppComponent appComponent;

        private Builder() {
        }

        public ArrearageListComponent build() {
            // The module is checked first, so a builder with neither input set reports the
            // ArrearageListBinder class.
            if (module == null) {
                throw new IllegalStateException(ArrearageListBinder.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerArrearageListComponent(this);
        }

        public Builder module(ArrearageListBinder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. Every get() calls it again and throws
     * NullPointerException with this message if it returns null.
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
     * Same uncached pattern for Gson, with a null result rejected.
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
     * Reads the Application on each get() and rejects null like the other suppliers.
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
     * Reads the RxErrorHandler on each get(); a null return throws.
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
     * Reads the AppManager on each get(); a null return throws.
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
     * Reads the ImageLoader on each get(); a null return throws.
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
