/*
 * Assembles InvoiceExplainPresenter for InvoiceExplainActivity from InvoiceExplainModule and
 * services read from the app component. initialize() first wraps each app-component accessor in a
 * Provider class. It then builds the concrete model, lets the module adapt it into
 * InvoiceExplainModel2 and supply a ResultView, and finally builds the presenter. The model,
 * contract, view and presenter are wrapped in DoubleCheck, so each is created at most once per
 * component. build() returns InvoiceExplainComponent2, so callers reach the component only through
 * inject().
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.contract.ResultView;
import com.cysania.park.di.module.InvoiceExplainModule;
import com.cysania.park.di.module.NearPresenterFactory;
import com.cysania.park.di.module.ProvideInvoiceExplainFactory;
import com.cysania.park.mvp.model.InvoiceExplainModel;
import com.cysania.park.mvp.model.InvoiceExplainModel_Factory;
import com.cysania.park.mvp.presenter.InvoiceExplainPresenter;
import com.cysania.park.mvp.presenter.InvoiceExplainPresenterFactory;
import com.cysania.park.mvp.ui.activity.InvoiceExplainActivity;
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
 * Dagger component for InvoiceExplainActivity.
 */
public final class InvoiceExplainComponent implements InvoiceExplainComponent2 {
    /**
     * Not memoized: each get() asks the app component again for its repository manager.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Concrete model, memoized; the presenter sees it only through contractModelProvider.
     */
    private Provider<InvoiceExplainModel> modelProvider;

    /**
     * The module's adaptation of the model into the InvoiceExplainModel2 contract.
     */
    private Provider<InvoiceExplainModel2> contractModelProvider;

    /**
     * The view is supplied by the module, typed as ResultView.
     */
    private Provider<ResultView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * Taking from this provider is what builds the whole chain.
     */
    private Provider<InvoiceExplainPresenter> presenterProvider;

    private InvoiceExplainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These suppliers must exist before modelProvider is built, because its factory receives
        // them.
        this.repositoryManagerProvider = new RepositoryManagerSupplier(builder.appComponent);
        this.gsonProvider = new GsonSupplier(builder.appComponent);
        this.applicationProvider = new ApplicationSupplier(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(InvoiceExplainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Both this factory and the view factory below read the same module instance.
        this.contractModelProvider =
                DoubleCheck.provider(ProvideInvoiceExplainFactory.create(builder.module, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(NearPresenterFactory.create(builder.module));
        // Only the presenter uses these, so they are created right before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider = new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderSupplier(builder.appComponent);
        // Argument order must match the factory: contract model, view, error handler, app manager,
        // image loader, application.
        this.presenterProvider =
                DoubleCheck.provider(InvoiceExplainPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    }

    @Override
    public void inject(InvoiceExplainActivity instance) {
        // The first call creates the presenter; later calls on this component inject the same
        // instance.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private InvoiceExplainModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type; if both are absent the module is
         * reported, as it is checked first.
         */
        public InvoiceExplainComponent2 build() {
            Preconditions.checkBuilderRequirement(module, InvoiceExplainModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InvoiceExplainComponent(this);
        }

        public Builder invoiceExplainModule(InvoiceExplainModule module) {
            // A null module is rejected at once with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the app component's repository-manager accessor to Provider. It holds the reference
     * read during initialize, unaffected by later Builder calls.
     */
    private static final class RepositoryManagerSupplier implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerSupplier(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Throws NullPointerException with this message when the app component returns null.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is re-read on every get(), with null rejected.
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
     * A single supplier instance gives the Application to both the model factory and the presenter
     * factory.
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
     * Feeds the presenter factory only; a null value fails at get().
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
     * No caching: each get() asks the app component for the AppManager.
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
     * Supplies the image loader lazily; a null value is reported only when get() is called.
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
