/*
 * Supplies a SettingsView by calling AccountModule2's getView on each request and refusing a null
 * result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SettingsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory<SettingsView> {
  /**
   * Holds the module, from which the view is read on every get.
   */
  private final AccountModule2 component;

  public SettingsViewFactory(AccountModule2 component) {
    this.component = component;
  }

  public static SettingsViewFactory create(AccountModule2 component) {
    return new SettingsViewFactory(component);
  }

  public static SettingsView proxyProvideSettingsView(AccountModule2 instance) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsView get() {
    return proxyProvideSettingsView(component);
  }
}
