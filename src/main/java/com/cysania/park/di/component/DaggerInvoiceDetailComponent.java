/*
 * Wires and caches the dependencies of an InvoiceDetailActivity and injects its presenter. The
 * Builder takes an InvoiceDetailModule and an AppComponent, and the constructor's single
 * initialize pass creates suppliers over the AppComponent services. That pass also builds an
 * InvoiceDetailModel from the repository manager, Gson and Application, an UploadModel the module
 * derives from that model, and an EmptyView from the module. The presenter factory combines these
 * with the error handler, app manager, image loader and Application. inject then passes the
 * resulting presenter to the base activity injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.EmptyView;
import com.cysania.park.contract.UploadModel;
import com.cysania.park.di.module.InvoiceDetailFactory;
import com.cysania.park.di.module.InvoiceDetailModule;
import com.cysania.park.di.module.InvoiceDetailProvidesFactory;
import com.cysania.park.mvp.model.InvoiceDetailModel;
import com.cysania.park.mvp.model.InvoiceDetailModelFactory;
import com.cysania.park.mvp.presenter.InvoiceDetailPresenter;
import com.cysania.park.mvp.presenter.InvoiceDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.InvoiceDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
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
 * The presenter, models and view are cached per component instance, so activities injected by one
 * component share them.
 */
public final class DaggerInvoiceDetailComponent implements InvoiceDetailInjector {
    /**
     * Assigned only in initialize. Supplier-backed fields query AppComponent on each get(), while
     * DoubleCheck-backed ones return their first result from then on.
     */
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<InvoiceDetailModel> invoiceDetailModelProvider;

    /**
     * Holds the UploadModel the module builds from invoiceDetailModelProvider; this is what the
     * presenter receives as its model.
     */
    private Provider<UploadModel> invoiceDetailModuleProvider;

    /**
     * Holds the EmptyView supplied by the module, which reaches the presenter as its second
     * argument.
     */
    private Provider<EmptyView> modelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<InvoiceDetailPresenter> invoiceDetailPresenterProvider;

    /**
     * Reachable only through Builder.build(), so builder.module and builder.appComponent are
     * non-null when initialize reads them.
     */
    private DaggerInvoiceDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order follows the dependencies because each create call copies a field's current
     * value, which would still be null if assigned later. So invoiceDetailModelProvider must exist
     * before InvoiceDetailFactory.create receives it, and both module-backed providers before the
     * presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider =
                new CacheSupplier(builder.appComponent);
        this.gsonProvider =
                new GsonSupplier(builder.appComponent);
        this.applicationProvider =
                new ApplicationSupplier(builder.appComponent);
        // Because this is cached, the model is constructed once from the three suppliers however
        // many times it is requested.
        this.invoiceDetailModelProvider =
                DoubleCheck.provider(InvoiceDetailModelFactory.newInstance(cacheProvider, gsonProvider, applicationProvider));
        this.invoiceDetailModuleProvider =
                DoubleCheck.provider(InvoiceDetailFactory.create(builder.module, invoiceDetailModelProvider));
        this.modelProvider =
                DoubleCheck.provider(InvoiceDetailProvidesFactory.create(builder.module));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider =
                new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderSupplier(builder.appComponent);
        // Wrapped in DoubleCheck, so injecting a second activity through this component yields the
        // same presenter.
        this.invoiceDetailPresenterProvider =
                DoubleCheck.provider(InvoiceDetailPresenterFactory.create(invoiceDetailModuleProvider,
                        modelProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider,
                        applicationProvider));
    }

    @Override
    public void inject(InvoiceDetailActivity invoiceDetailActivity) {
        injectInvoiceDetailActivity(invoiceDetailActivity);
    }

    private InvoiceDetailActivity injectInvoiceDetailActivity(
            InvoiceDetailActivity instance) {
        // Calls get() on the presenter provider, which builds the presenter on the first injection
        // and reuses it afterwards.
        BaseActivityMembersInjector.injectPresenter(
                instance, invoiceDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null immediately with
     * NullPointerException, and build() throws IllegalStateException if either was never set.
     */
    public static final class Builder {
        private InvoiceDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the component typed as InvoiceDetailInjector, the interface it implements.
         */
        public InvoiceDetailInjector build() {
            if (module == null) {
                throw new IllegalStateException(InvoiceDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInvoiceDetailComponent(this);
        }

        public Builder invoiceDetailModule(InvoiceDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges AppComponent.repositoryManager() into a Provider without caching; a null result
     * throws NullPointerException carrying the given message.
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
     * Gson counterpart of the supplier above.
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
     * Application counterpart, shared by the model and presenter factories.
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
     * Error-handler counterpart, asked anew on each get().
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
     * App-manager counterpart, asked anew on each get().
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
     * Image-loader counterpart, asked anew on each get().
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
