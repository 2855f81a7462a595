/*
 * Provides a ParkingGuideView by asking the stored PayForOtherAuthDelegate for getDelegate each
 * time get is called, with no caching in between.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingGuideView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePayForOtherAuthViewFactory implements Factory<ParkingGuideView> {
  private final PayForOtherAuthDelegate module;

  public ProvidePayForOtherAuthViewFactory(PayForOtherAuthDelegate module) {
    this.module = module;
  }

  public static ProvidePayForOtherAuthViewFactory create(PayForOtherAuthDelegate module) {
    return new ProvidePayForOtherAuthViewFactory(module);
  }

  public static ParkingGuideView providePayForOtherAuthView(PayForOtherAuthDelegate instance) {
    // A null from getDelegate is rejected by checkNotNull, which throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParkingGuideView get() {
    return providePayForOtherAuthView(module);
  }
}
