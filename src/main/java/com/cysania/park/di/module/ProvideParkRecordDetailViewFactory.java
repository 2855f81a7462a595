/*
 * Provides a RecordDetailsView2 by reading getComponent from the ParkRecordDetailModule held since
 * construction. get simply forwards to the static provideParkRecordDetailView.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RecordDetailsView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideParkRecordDetailViewFactory implements Factory<RecordDetailsView2> {
  private final ParkRecordDetailModule module;

  public ProvideParkRecordDetailViewFactory(ParkRecordDetailModule module) {
    this.module = module;
  }

  public static ProvideParkRecordDetailViewFactory create(ParkRecordDetailModule module) {
    return new ProvideParkRecordDetailViewFactory(module);
  }

  public static RecordDetailsView2 provideParkRecordDetailView(ParkRecordDetailModule instance) {
    // If getComponent returns null, checkNotNull throws NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecordDetailsView2 get() {
    return provideParkRecordDetailView(module);
  }
}
