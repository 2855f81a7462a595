/*
 * A Dagger Factory that yields a UserDetailsModel: it pulls an AccountModel from its provider and
 * passes it through SuggestDelegate.adaptAccount. The static provideAccount does the work both for
 * get and for direct callers, and create only wraps the constructor.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccountFactory implements Factory<UserDetailsModel> {
  private final SuggestDelegate module;
  private final Provider<AccountModel> modelProvider;

  public ProvideAccountFactory(SuggestDelegate module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideAccountFactory create(SuggestDelegate module, Provider<AccountModel> modelProvider) {
    return new ProvideAccountFactory(module, modelProvider);
  }

  public static UserDetailsModel provideAccount(SuggestDelegate instance, AccountModel model) {
    // A null from adaptAccount becomes a NullPointerException carrying this message, so it is
    // never injected.
    return Preconditions.checkNotNull(instance.adaptAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailsModel get() {
    return provideAccount(module, modelProvider.get());
  }
}
