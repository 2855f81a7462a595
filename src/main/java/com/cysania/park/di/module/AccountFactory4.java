/*
 * Supplies a UserDetailsModel for injection by taking an AccountModel from the given provider and
 * handing it back under the wider interface type. get() delegates to the static provideAccount,
 * which can also be called without a factory instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountFactory4 implements Factory<UserDetailsModel> {
    private final AccountModule3 module;
    private final Provider<AccountModel> modelProvider;

    public AccountFactory4(AccountModule3 module, Provider<AccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AccountFactory4 create(AccountModule3 module, Provider<AccountModel> modelProvider) {
        return new AccountFactory4(module, modelProvider);
    }

    /**
     * Passes the model through AccountModule3.asAccount, which returns it unchanged, then returns
     * that same object. A null model makes the check throw NullPointerException with the message
     * shown.
     */
    public static UserDetailsModel provideAccount(AccountModule3 module, AccountModel model) {
       module.asAccount(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserDetailsModel get() {
        return provideAccount(module, modelProvider.get());
    }
}
