/*
 * Supplies a UserDetailsModel to Dagger by pulling an AccountModel from its provider and passing
 * it through the module's asAccount method. get delegates to the static provideAccountApi, and
 * create simply builds a factory around a module and provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiFactory implements Factory<UserDetailsModel> {
    private final AboutAccountMainModule module;
    private final Provider<AccountModel> modelProvider;

    public AccountApiFactory(AboutAccountMainModule module, Provider<AccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserDetailsModel get() {
        // Each get call asks the provider for a model before handing it to the static method.
        return provideAccountApi(module, modelProvider.get());
    }

    public static AccountApiFactory create(AboutAccountMainModule module,
                                           Provider<AccountModel> modelProvider) {
        return new AccountApiFactory(module, modelProvider);
    }

    public static UserDetailsModel provideAccountApi(AboutAccountMainModule module,
                                                     AccountModel model) {
        // What asAccount returns is not kept, so the result is the same AccountModel object that
        // came in.
        module.asAccount(model);
        // Throws NullPointerException with this message if the provider supplied null.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
