/*
 * Dagger factory that reads the FeedbackView from FeedbackListModule on each get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedbackView from FeedbackListModule.getView.
 */
public final class FeedbackListRepositoryFactory implements Factory<FeedbackView> {
  private final FeedbackListModule module;

  public FeedbackListRepositoryFactory(FeedbackListModule module) {
    this.module = module;
  }

  @Override
  public FeedbackView get() {
    // A null view from getView fails here with NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackListRepositoryFactory create(FeedbackListModule module) {
    return new FeedbackListRepositoryFactory(module);
  }
}
