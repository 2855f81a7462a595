/*
 * Supplies a PermissionView by reading InvoiceImageModule's getComponent on each call and
 * null-checking it. RxPermissionsFactory3 draws on the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PermissionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionViewFactory implements Factory<PermissionView> {
  /**
   * Holds the module, from which the view is read on each get.
   */
  private final InvoiceImageModule component;

  public PermissionViewFactory(InvoiceImageModule component) {
    this.component = component;
  }

  public static PermissionViewFactory create(InvoiceImageModule component) {
    return new PermissionViewFactory(component);
  }

  public static PermissionView proxyProvidePermissionView(InvoiceImageModule instance) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PermissionView get() {
    return proxyProvidePermissionView(component);
  }
}
