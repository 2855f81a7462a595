/*
 * Supplies a MessageModel4 by passing a ScanPayDetailModel from the provider through ScanModule's
 * bindScanPayDetailModel and rejecting null. get combines the stored module with a fresh provider
 * value.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageModel4;
import com.cysania.park.mvp.model.ScanPayDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanPayDetailModelFactory implements Factory<MessageModel4> {
  private final ScanModule module;

  private final Provider<ScanPayDetailModel> modelProvider;

  public ScanPayDetailModelFactory(ScanModule module, Provider<ScanPayDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ScanPayDetailModelFactory create(ScanModule module,
      Provider<ScanPayDetailModel> modelProvider) {
    return new ScanPayDetailModelFactory(module, modelProvider);
  }

  /**
   * Static so the binding can run with any module and model, without a factory instance.
   */
  public static MessageModel4 proxyProvideScanPayDetailModel(ScanModule instance,
      ScanPayDetailModel model) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.bindScanPayDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageModel4 get() {
    return proxyProvideScanPayDetailModel(module, modelProvider.get());
  }
}
