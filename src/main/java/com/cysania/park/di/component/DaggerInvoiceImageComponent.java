/*
 * Builds the graph for InvoiceImageActivity from the app component and an InvoiceImageModule, then
 * injects a presenter and an RxPermissions instance. Three forwarding suppliers give the
 * InvoiceImageModel its repository manager, Gson and Application. The module builds the
 * RefundModel contract from that model and also supplies the PermissionView and RxPermissions. The
 * presenter combines the contract model, the view and four app services. Everything except the app
 * service suppliers is memoized with DoubleCheck, so each component yields one model, contract
 * model, view, RxPermissions and presenter.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.PermissionView;
import com.cysania.park.contract.RefundModel;
import com.cysania.park.di.module.InvoiceImageFactory;
import com.cysania.park.di.module.InvoiceImageModule;
import com.cysania.park.di.module.PermissionViewFactory;
import com.cysania.park.di.module.RxPermissionsFactory3;
import com.cysania.park.mvp.model.InvoiceImageModel;
import com.cysania.park.mvp.model.InvoiceImageModel_Factory;
import com.cysania.park.mvp.presenter.InvoiceImagePresenter;
import com.cysania.park.mvp.presenter.InvoiceImagePresenterFactory;
import com.cysania.park.mvp.ui.activity.InvoiceImageActivity;
import com.cysania.park.mvp.ui.activity.InvoiceImageActivityMembersInjector;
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
 * Dagger component for InvoiceImageActivity.
 */
public final class DaggerInvoiceImageComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Concrete model. Only the module-built provider below consumes it.
     */
    private Provider<InvoiceImageModel> modelProvider;

    /**
     * The presenter factory receives this RefundModel provider, not modelProvider.
     */
    private Provider<RefundModel> contractModelProvider;

    private Provider<PermissionView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<InvoiceImagePresenter> presenterProvider;

    /**
     * Takes the whole builder so initialize can read the module and app component straight from
     * its fields. Only build calls it.
     */
    private DaggerInvoiceImageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model providers are set up first because the contract model needs modelProvider. The
     * three app service suppliers are assigned later, but still before the presenter line reads
     * them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerSupplier(builder.appComponent);
        this.gsonProvider = new GsonSupplier(builder.appComponent);
        this.applicationProvider = new ApplicationSupplier(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(InvoiceImageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.contractModelProvider =
                DoubleCheck.provider(InvoiceImageFactory.create(builder.module, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(PermissionViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider = new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderSupplier(builder.appComponent);
        // Memoized, so repeated injections through this component share one RxPermissions.
        this.rxPermissionsProvider =
                DoubleCheck.provider(RxPermissionsFactory3.create(builder.module));
        // Last step, since it reads five fields set above. A field not yet assigned would be
        // captured as null.
        this.presenterProvider =
                DoubleCheck.provider(InvoiceImagePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    }

    /**
     * The presenter is fetched first, which builds the model and view on first use. RxPermissions
     * comes from its own provider, independent of the presenter.
     */
    public void inject(InvoiceImageActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        InvoiceImageActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * The module setter is named invoiceImageModule but fills the field module. Both setters throw
     * NullPointerException on null, and build throws IllegalStateException if either was never
     * called.
     */
    public static final class Builder {
        private InvoiceImageModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerInvoiceImageComponent build() {
            Preconditions.checkBuilderRequirement(module, InvoiceImageModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInvoiceImageComponent(this);
        }

        public Builder invoiceImageModule(InvoiceImageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to the app component on each get() and throws NullPointerException, with the
     * message shown, if it gets null back. The other five suppliers follow the same pattern for
     * their own services.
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
     * Last of the suppliers. Within this component, the ImageLoader it returns goes only to the
     * presenter factory.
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
