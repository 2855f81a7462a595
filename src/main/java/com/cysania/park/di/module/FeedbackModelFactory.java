/*
 * Supplies a FeedbackModel. get() pulls a FeedbackListModel from its provider and hands it to
 * FeedbackListModule.bindFeedbackList, which returns the same object as a FeedbackModel. The
 * static proxy performs that call for code holding only a module and rejects a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.mvp.model.FeedbackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final FeedbackListModule module;

  private final Provider<FeedbackListModel> modelProvider;

  public FeedbackModelFactory(
      FeedbackListModule module, Provider<FeedbackListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackModel get() {
    // The provider is asked on every call, so whether instances are reused depends on the
    // provider.
    return proxyBindFeedbackList(module, modelProvider.get());
  }

  public static FeedbackModelFactory create(
      FeedbackListModule module, Provider<FeedbackListModel> modelProvider) {
    return new FeedbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedbackListModule#bindFeedbackList(FeedbackListModel)}. */
  public static FeedbackModel proxyBindFeedbackList(FeedbackListModule instance, FeedbackListModel model) {
    // Throws NullPointerException with this message if bindFeedbackList yields null.
    return Preconditions.checkNotNull(
        instance.bindFeedbackList(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
