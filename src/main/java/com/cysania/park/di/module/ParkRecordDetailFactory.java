/*
 * Produces the RecordDetailsModel binding by adapting a ParkRecordDetailModel through
 * ParkRecordDetailModule.adaptParkRecordDetail. Each get() requests a model from the stored
 * provider and passes both to provideParkRecordDetail. The same module type also backs
 * AppealFactory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.mvp.model.ParkRecordDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParkRecordDetailFactory implements Factory<RecordDetailsModel> {
  private final ParkRecordDetailModule module;

  private final Provider<ParkRecordDetailModel> modelProvider;

  public ParkRecordDetailFactory(ParkRecordDetailModule module,
      Provider<ParkRecordDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordDetailsModel get() {
    return provideParkRecordDetail(module, modelProvider.get());
  }

  public static ParkRecordDetailFactory create(ParkRecordDetailModule module,
      Provider<ParkRecordDetailModel> modelProvider) {
    return new ParkRecordDetailFactory(module, modelProvider);
  }

  /**
   * Static so it can run with already-resolved arguments. A null from the adapter throws
   * NullPointerException with the message below.
   */
  public static RecordDetailsModel provideParkRecordDetail(ParkRecordDetailModule instance,
      ParkRecordDetailModel model) {
    return Preconditions.checkNotNull(instance.adaptParkRecordDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
