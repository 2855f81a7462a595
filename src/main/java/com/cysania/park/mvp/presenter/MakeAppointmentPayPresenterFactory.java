/*
 * Builds MakeAppointmentPayPresenter instances: WechatPayModel2 and AddressInputView go to the
 * constructor, then four framework values and an AmountInfoModel are assigned straight to the
 * presenter's fields. The factory keeps only seven providers, reads each of them on every get()
 * call and returns a newly constructed presenter each time.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.AddressInputView;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MakeAppointmentPayPresenter per get() and then sets its five fields.
 */
public final class MakeAppointmentPayPresenterFactory implements Factory<MakeAppointmentPayPresenter> {
    private final Provider<WechatPayModel2> modelProvider;

    private final Provider<AddressInputView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Feeds the walletModel field, a second model next to the WechatPayModel2 passed to the
     * constructor.
     */
    private final Provider<AmountInfoModel> walletModelProvider;

    /**
     * Stores the providers without calling any; resolution happens in get().
     */
    public MakeAppointmentPayPresenterFactory(Provider<WechatPayModel2> modelProvider, Provider<AddressInputView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider,
            Provider<AmountInfoModel> walletModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.walletModelProvider = walletModelProvider;
    }

    @Override
    public MakeAppointmentPayPresenter get() {
        // The five fields set below are still unset while this constructor runs, so the
        // constructor can rely only on model and view.
        MakeAppointmentPayPresenter instance = new MakeAppointmentPayPresenter(modelProvider.get(), viewProvider.get());
        // Writes fields directly rather than through an injector class, so they must be visible
        // from this package.
        instance.errorHandler = errorHandlerProvider.get();
        instance.appManager = appManagerProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.application = applicationProvider.get();
        instance.walletModel = walletModelProvider.get();
        // Returned only after all five assignments; if a provider throws, get() throws and no
        // presenter is returned.
        return instance;
    }

    /**
     * Static shortcut to the constructor, same argument order.
     */
    public static MakeAppointmentPayPresenterFactory create(Provider<WechatPayModel2> modelProvider,
            Provider<AddressInputView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider, Provider<AmountInfoModel> walletModelProvider) {
        return new MakeAppointmentPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, imageLoaderProvider, applicationProvider, walletModelProvider);
    }
}
