/*
 * Wires the dependencies of a ScanPayDetailActivity and injects its presenter. After a Builder
 * provides a ScanModule and an AppComponent, initialize builds two models from the AppComponent's
 * repository manager, Gson and Application suppliers. The module turns the ScanPayDetailModel into
 * a MessageModel4 and the ScanPlateNumInputModel into a ScanOrderDetailModel, and it also provides
 * the ScanOrderDetailView. The presenter factory combines the two module-made models, the view and
 * the AppComponent services. The model, view and presenter providers cache their first result for
 * the life of the component.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.MessageModel4;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.ScanOrderDetailView;
import com.cysania.park.di.module.ScanModule;
import com.cysania.park.di.module.ScanPayDetailModelFactory;
import com.cysania.park.di.module.ScanOrderDetailViewFactory;
import com.cysania.park.di.module.ScanPlateNumInputProvider;
import com.cysania.park.mvp.model.ScanPayDetailModel;
import com.cysania.park.mvp.model.ScanPayDetailModelCreator;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModelFactory;
import com.cysania.park.mvp.presenter.ScanPayDetailPresenter;
import com.cysania.park.mvp.presenter.ScanPayDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.ScanPayDetailActivity;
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
 * Each instance keeps its own cached presenter, so separate activities share a presenter only if
 * they are injected through the same component.
 */
public final class DaggerScanPayDetailComponent implements ScanPayDetailInjector {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ScanPayDetailModel> scanPayDetailModelProvider;

    /**
     * The MessageModel4 the module builds from the cached ScanPayDetailModel; the presenter takes
     * it as its first argument.
     */
    private Provider<MessageModel4> messageModel4Provider;

    private Provider<ScanOrderDetailView> scanOrderDetailViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * A second model from the same suppliers, which reaches the presenter only through
     * scanOrderDetailModelProvider.
     */
    private Provider<ScanPlateNumInputModel> scanPlateNumInputModelProvider;

    /**
     * The ScanOrderDetailModel the module derives from scanPlateNumInputModelProvider; it is
     * passed to the presenter last.
     */
    private Provider<ScanOrderDetailModel> scanOrderDetailModelProvider;

    private Provider<ScanPayDetailPresenter> scanPayDetailPresenterProvider;

    /**
     * Private; Builder.build() is the only caller and makes sure module and appComponent are set.
     */
    private DaggerScanPayDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the provider fields' current values, so dependencies are assigned
     * before their users. scanPayDetailModelProvider comes before messageModel4Provider,
     * scanPlateNumInputModelProvider before scanOrderDetailModelProvider, and all of them before
     * the presenter factory in the last statement.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.cacheProvider =
                new CacheSupplier(builder.appComponent);
        this.gsonProvider =
                new GsonSupplier(builder.appComponent);
        this.applicationProvider =
                new ApplicationSupplier(builder.appComponent);
        // The same three supplier objects serve both models; they keep no result, so each get()
        // reaches AppComponent again.
        this.scanPayDetailModelProvider =
                DoubleCheck.provider(ScanPayDetailModelCreator.newInstance(cacheProvider
                        , gsonProvider, applicationProvider));
        this.messageModel4Provider =
                DoubleCheck.provider(ScanPayDetailModelFactory.create(builder.module,
                        scanPayDetailModelProvider));
        // builder.module backs three factories here: the two model adapters and this view.
        this.scanOrderDetailViewProvider =
                DoubleCheck.provider(ScanOrderDetailViewFactory.create(builder.module));
        this.errorHandlerProvider =
                new RxErrorHandlerSupplier(builder.appComponent);
        this.appManagerProvider =
                new AppManagerSupplier(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderSupplier(builder.appComponent);
        this.scanPlateNumInputModelProvider =
                DoubleCheck.provider(ScanPlateNumInputModelFactory.newInstance(cacheProvider,
                        gsonProvider, applicationProvider));
        this.scanOrderDetailModelProvider =
                DoubleCheck.provider(ScanPlateNumInputProvider.create(builder.module,
                        scanPlateNumInputModelProvider));
        // Seven providers in the presenter factory's parameter order, with MessageModel4 first and
        // ScanOrderDetailModel last.
        this.scanPayDetailPresenterProvider =
                DoubleCheck.provider(ScanPayDetailPresenterFactory.create(messageModel4Provider,
                        scanOrderDetailViewProvider, errorHandlerProvider, appManagerProvider,
                        imageLoaderProvider, applicationProvider, scanOrderDetailModelProvider));
    }

    /**
     * Fills the activity's presenter; the helper's return value is not used.
     */
    @Override
    public void inject(ScanPayDetailActivity scanPayDetailActivity) {
        injectScanPayDetailActivity(scanPayDetailActivity);
    }

    /**
     * Only the presenter is injected. get() builds it on the first call and returns the same
     * instance afterwards.
     */
    private ScanPayDetailActivity injectScanPayDetailActivity(
            ScanPayDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(
                instance, scanPayDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Both inputs are mandatory. The setters throw NullPointerException on null, and build()
     * throws IllegalStateException when one was never set.
     */
    public static final class Builder {
        private ScanModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public ScanPayDetailInjector build() {
            // ScanModule is checked before AppComponent, so with neither set the error names
            // ScanModule.
            if (module == null) {
                throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be " +
                        "set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be "
                        + "set");
            }
            return new DaggerScanPayDetailComponent(this);
        }

        public Builder scanModule(ScanModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Bridges AppComponent.repositoryManager() into a Provider. Every get() calls through, and a
     * null result throws NullPointerException with this message.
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
     * Gson counterpart, uncached.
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
     * Application counterpart, shared by both model factories and the presenter factory.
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
     * RxErrorHandler counterpart, asked anew on each get().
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
     * AppManager counterpart, asked anew on each get().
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
     * ImageLoader counterpart, asked anew on each get().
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
