/*
 * Supplies a CarModel: each get call takes an UploadAuthDataModel from the provider, and
 * proxyProvideUploadAuth returns that same instance after passing it to the UploadAuthDataModule's
 * provideUploadAuthData.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel;
import com.cysania.park.mvp.model.UploadAuthDataModel;

public final class UploadAuthFactory implements dagger.internal.Factory<CarModel> {
    private final UploadAuthDataModule module;
    private final javax.inject.Provider<UploadAuthDataModel> modelProvider;

    public UploadAuthFactory(UploadAuthDataModule module, javax.inject.Provider<UploadAuthDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UploadAuthFactory create(UploadAuthDataModule module, javax.inject.Provider<UploadAuthDataModel> modelProvider) {
        return new UploadAuthFactory(module, modelProvider);
    }

    /**
     * The module method's return value is discarded; the argument itself is returned, and a null
     * one throws NullPointerException with the message shown.
     */
    public static CarModel proxyProvideUploadAuth(UploadAuthDataModule instance, UploadAuthDataModel model) {
        instance.provideUploadAuthData(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarModel get() {
        return proxyProvideUploadAuth(module, modelProvider.get());
    }
}
