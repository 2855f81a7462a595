/*
 * Yields a ScanOrderModel by taking a SuggestModel from the provider and adapting it with
 * SuggestDelegate.adaptSuggest. The same delegate type also serves the account factory through
 * adaptAccount.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.mvp.model.SuggestModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSuggestFactory implements Factory<ScanOrderModel> {
  private final SuggestDelegate module;
  private final Provider<SuggestModel> modelProvider;

  public ProvideSuggestFactory(SuggestDelegate module, Provider<SuggestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSuggestFactory create(SuggestDelegate module, Provider<SuggestModel> modelProvider) {
    return new ProvideSuggestFactory(module, modelProvider);
  }

  public static ScanOrderModel provideSuggest(SuggestDelegate instance, SuggestModel model) {
    // checkNotNull throws NullPointerException with this message when adaptSuggest returns null.
    return Preconditions.checkNotNull(instance.adaptSuggest(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanOrderModel get() {
    return provideSuggest(module, modelProvider.get());
  }
}
