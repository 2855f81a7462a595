/*
 * Provides the ProfileModel binding by passing a ShowAuthDataModel from modelProvider through
 * ShowAuthDataModule.bindShowAuthData, the same module type that ShowAuthDataComponentFactory
 * reads its view from. Each get call asks the provider again and null-checks the result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ProfileModel;
import com.cysania.park.mvp.model.ShowAuthDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAuthDataFactory implements Factory<ProfileModel> {
    private final ShowAuthDataModule module;
    private final Provider<ShowAuthDataModel> modelProvider;

    public ShowAuthDataFactory(ShowAuthDataModule showAuthDataModule, Provider<ShowAuthDataModel> modelProvider) {
        this.module = showAuthDataModule;
        this.modelProvider = modelProvider;
    }

    public static ShowAuthDataFactory create(ShowAuthDataModule showAuthDataModule, Provider<ShowAuthDataModel> modelProvider) {
        return new ShowAuthDataFactory(showAuthDataModule, modelProvider);
    }

    /**
     * Static so component code can call it without a factory instance. It throws
     * NullPointerException with the given message if bindShowAuthData returns null.
     */
    public static ProfileModel provideShowAuthDataContract(ShowAuthDataModule showAuthDataModule, ShowAuthDataModel showAuthDataModel) {
        return Preconditions.checkNotNull(showAuthDataModule.bindShowAuthData(showAuthDataModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileModel get() {
        return provideShowAuthDataContract(this.module, this.modelProvider.get());
    }
}
