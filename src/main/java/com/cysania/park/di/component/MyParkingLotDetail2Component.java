/*
 * Builds the object graph for MyParkingLotDetail2Activity and puts its presenter into the
 * activity. The builder collects a MyParkingLotDetailModule2 and an AppComponent, and initialize
 * turns them into a chain of providers. Six wrappers read app-wide services from the AppComponent.
 * Two model factories are built from three of those services, the module adapts each model and
 * supplies the view, and the presenter factory receives all of these. Every DoubleCheck provider
 * caches its first result, so one component instance hands out a single presenter however often
 * inject is called.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.MyParkingLotDetailView;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.PasswordModel;
import com.cysania.park.di.module.MyParkingLotDetail1ModelFactory;
import com.cysania.park.di.module.MyParkingLotDetail2Provider;
import com.cysania.park.di.module.MyParkingLotDetailModule2;
import com.cysania.park.di.module.PayOptionProvider;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model_Factory;
import com.cysania.park.mvp.model.MyParkingLotDetail2Model;
import com.cysania.park.mvp.model.MyParkingLotDetail2Model_Factory;
import com.cysania.park.mvp.presenter.MyParkingLotDetail2Presenter;
import com.cysania.park.mvp.presenter.MyParkingLotDetail2PresenterFactory;
import com.cysania.park.mvp.ui.activity.MyParkingLotDetail2Activity;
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

/**
 * Dagger component for MyParkingLotDetail2Activity.
 */
public final class MyParkingLotDetail2Component implements MyParkingLotDetail2ActivityInjector {
    /**
     * Each of the six AppComponent-backed fields holds a supplier that asks the AppComponent again
     * on every get(). Nothing is cached at this level; caching happens only in the
     * DoubleCheck-wrapped providers below.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached MyParkingLotDetail2Model. The module turns it into the PasswordModel held in
     * contractModelProvider.
     */
    private Provider<MyParkingLotDetail2Model> modelProvider;

    private Provider<PasswordModel> contractModelProvider;

    private Provider<MyParkingLotDetailView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Second cached model, built from the same repository manager, Gson and application providers
     * as modelProvider. The module then adapts it into a ParkingLotDetailModel2.
     */
    private Provider<MyParkingLotDetail1Model> detailModelProvider;

    private Provider<ParkingLotDetailModel2> detailModel2Provider;

    /**
     * Root of the graph. The first get() creates the whole dependency chain, and later calls
     * return that same presenter.
     */
    private Provider<MyParkingLotDetail2Presenter> presenterProvider;

    /**
     * Private, so builder().build() is the only way in. By the time this runs, the builder's
     * module and appComponent have already been checked to be non-null.
     */
    private MyParkingLotDetail2Component(MyParkingLotDetail2ComponentBuilder builder) {
        initialize(builder);
    }

    public static MyParkingLotDetail2ComponentBuilder builder() {
        return new MyParkingLotDetail2ComponentBuilder();
    }

    /**
     * Assigns providers in dependency order, because each create call receives the current value
     * of the fields passed to it. A field read before it is assigned would hand a null provider to
     * the factory. For example, modelProvider must exist before contractModelProvider is built,
     * and detailModel2Provider before presenterProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyParkingLotDetail2ComponentBuilder builder) {
        this.repositoryManagerProvider = new RepositoryManagerSupplier(builder.appComponent);
        this.gsonProvider = new GsonSupplier(builder.appComponent);
        this.applicationProvider = new ApplicationSupplier(builder.appComponent);
        // DoubleCheck wraps the factory so the model is constructed at most once per component, on
        // first demand, even when several threads ask at once.
        this.modelProvider =
                DoubleCheck.provider(MyParkingLotDetail2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.contractModelProvider =
                DoubleCheck.provider(MyParkingLotDetail2Provider.create(builder.module, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(PayOptionProvider.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider = new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderSupplier(builder.appComponent);
        this.detailModelProvider =
                DoubleCheck.provider(MyParkingLotDetail1Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.detailModel2Provider =
                DoubleCheck.provider(MyParkingLotDetail1ModelFactory.create(builder.module, detailModelProvider));
        // The arguments are positional, so their order must match the parameter order of
        // MyParkingLotDetail2PresenterFactory.create.
        this.presenterProvider =
                DoubleCheck.provider(MyParkingLotDetail2PresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, detailModel2Provider));
    }

    /**
     * Sets only the presenter. The first call triggers creation of the models, view and presenter,
     * and later calls on the same component reuse the cached presenter.
     */
    @Override
    public void inject(MyParkingLotDetail2Activity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Collects the two inputs. Setters can be called in any order, and a repeated call replaces
     * the earlier value.
     */
    public static final class MyParkingLotDetail2ComponentBuilder {
        private MyParkingLotDetailModule2 module;

        private AppComponent appComponent;

        private MyParkingLotDetail2ComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if either input was never set. Each call creates a separate
         * component with its own caches, so building twice gives two distinct presenters.
         */
        public MyParkingLotDetail2ActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, MyParkingLotDetailModule2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyParkingLotDetail2Component(this);
        }

        /**
         * A null module is rejected here with a NullPointerException, not later at build time.
         */
        public MyParkingLotDetail2ComponentBuilder myParkingLotDetailModule2(MyParkingLotDetailModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MyParkingLotDetail2ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.repositoryManager() as a Provider. A null result fails with a
     * NullPointerException carrying the message below.
     */
    private static final class RepositoryManagerSupplier implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern for the Gson instance; the result is checked on every call, not
     * once.
     */
    private static final class GsonSupplier implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationSupplier implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RxErrorHandlerSupplier implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AppManagerSupplier implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last of the pass-through suppliers. It is only reached through the presenter factory, since
     * no model uses the image loader.
     */
    private static final class ImageLoaderSupplier implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
