/*
 * Supplies the RxPermissions object from InvoiceImageModule's provideRxPermissions, calling it on
 * each get; whether that returns a new or shared instance is decided by the module.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory3 implements Factory<RxPermissions> {
  private final InvoiceImageModule component;

  public RxPermissionsFactory3(InvoiceImageModule component) {
    this.component = component;
  }

  public static RxPermissionsFactory3 create(InvoiceImageModule component) {
    return new RxPermissionsFactory3(component);
  }

  public static RxPermissions proxyProvideRxPermissions(InvoiceImageModule instance) {
    // A null from provideRxPermissions throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(component);
  }
}
