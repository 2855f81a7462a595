/*
 * Supplies a UserDetailsModel to Dagger by passing an AccountModel from modelProvider through
 * HomeModule.bindAccount. Each get call takes a fresh value from the provider, hands it to the
 * module and rejects a null result; the factory stores nothing between calls.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory3 implements Factory<UserDetailsModel> {
    private final HomeModule module;
    private final Provider<AccountModel> modelProvider;

    public AccountFactory3(HomeModule homeModule, Provider<AccountModel> modelProvider) {
        this.module = homeModule;
        this.modelProvider = modelProvider;
    }

    public static AccountFactory3 create(HomeModule homeModule, Provider<AccountModel> modelProvider) {
        return new AccountFactory3(homeModule, modelProvider);
    }

    /**
     * Static so generated component code can call it without a factory instance. A null from
     * bindAccount throws NullPointerException carrying the given message.
     */
    public static UserDetailsModel provideAccountContract(HomeModule homeModule, AccountModel accountModel) {
        return Preconditions.checkNotNull(homeModule.bindAccount(accountModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserDetailsModel get() {
        return provideAccountContract(this.module, this.modelProvider.get());
    }
}
