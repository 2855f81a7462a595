/*
 * Dagger factory that asks AboutModule for its SiteView on every get(), with no caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SiteView from AboutModule.getView.
 */
public final class AboutViewFactory implements Factory<SiteView> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public SiteView get() {
    // Throws NullPointerException with this message if getView returns null, instead of passing
    // null on.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }
}
