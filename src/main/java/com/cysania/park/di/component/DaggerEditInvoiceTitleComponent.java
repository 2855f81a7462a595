/*
 * Builds the EditInvoiceTitleActivity presenter from an AppComponent and an
 * EditInvoiceTitleBinder. initialize wraps six app component services in supplier classes that
 * null-check each call. It builds an EditInvoiceTitleModel from three of them, and
 * EditInvoiceTitleProvider turns that model into the InvoiceTitleModel contract.
 * TradeRecordFactory supplies the InvoiceTitleView from the module. The presenter joins these with
 * the error handler, app manager, image loader and application. The model, contract model, view
 * and presenter are created lazily on the first inject() and then held for the life of this
 * component.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.contract.InvoiceTitleView;
import com.cysania.park.di.module.EditInvoiceTitleBinder;
import com.cysania.park.di.module.EditInvoiceTitleProvider;
import com.cysania.park.di.module.TradeRecordFactory;
import com.cysania.park.mvp.model.EditInvoiceTitleModel;
import com.cysania.park.mvp.model.EditInvoiceTitleModelFactory;
import com.cysania.park.mvp.presenter.EditInvoiceTitlePresenter;
import com.cysania.park.mvp.presenter.EditInvoiceTitlePresenterFactory;
import com.cysania.park.mvp.ui.activity.EditInvoiceTitleActivity;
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
 * Dagger component for EditInvoiceTitleActivity.
 */
public final class DaggerEditInvoiceTitleComponent {
    /**
     * Unscoped. Each get() calls appComponent.repositoryManager() again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Passed to both the model factory and the presenter factory. It is unscoped, so each use asks
     * the app component anew.
     */
    private Provider<Application> applicationProvider;

    private Provider<EditInvoiceTitleModel> modelProvider;

    private Provider<InvoiceTitleModel> contractModelProvider;

    private Provider<InvoiceTitleView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<EditInvoiceTitlePresenter> presenterProvider;

    private DaggerEditInvoiceTitleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A field must be assigned above the first create or newInstance call that receives it, since
     * those calls capture the value present at that moment. Reordering would pass a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerSupplier(builder.appComponent);
        this.gsonProvider = new GsonSupplier(builder.appComponent);
        this.applicationProvider = new ApplicationSupplier(builder.appComponent);
        // DoubleCheck makes the first get() construct the model, and every later get() return that
        // same instance.
        this.modelProvider =
                DoubleCheck.provider(EditInvoiceTitleModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Built over modelProvider, so the contract view of the model and the model itself are the
        // same single instance per component.
        this.contractModelProvider =
                DoubleCheck.provider(EditInvoiceTitleProvider.create(builder.module, modelProvider));
        // The view comes from the module alone, through TradeRecordFactory. It is scoped so the
        // presenter and any other consumer share it.
        this.viewProvider =
                DoubleCheck.provider(TradeRecordFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider = new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderSupplier(builder.appComponent);
        // Combines the scoped contract model and view with four unscoped suppliers.
        this.presenterProvider =
                DoubleCheck.provider(EditInvoiceTitlePresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    }

    /**
     * The first call constructs the presenter and all of its scoped inputs. Repeated calls on this
     * component reuse that presenter.
     */
    public void inject(EditInvoiceTitleActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private EditInvoiceTitleBinder module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if the binder or the app component
         * was never set.
         */
        public DaggerEditInvoiceTitleComponent build() {
            Preconditions.checkBuilderRequirement(module, EditInvoiceTitleBinder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditInvoiceTitleComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() is reached.
         */
        public Builder editInvoiceTitleBinder(EditInvoiceTitleBinder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Checks the app component's result on every get(). A null raises NullPointerException with
     * the shown message at first use rather than at build time.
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
     * Same check, over appComponent.gson().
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

    /**
     * Same check, over appComponent.application().
     */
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

    /**
     * Same check, over appComponent.rxErrorHandler(), used only by the presenter.
     */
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

    /**
     * Same check, over appComponent.appManager().
     */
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
     * Same check, over appComponent.imageLoader().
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
