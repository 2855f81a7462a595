/*
 * Supplies an InvoiceTitleView2 obtained from InvoiceTitleListModule.getRepository. It uses the
 * same module type as InvoiceTitleListViewFactory, which supplies the model side.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceTitleViewFactory implements Factory<InvoiceTitleView2> {
  private final InvoiceTitleListModule module;

  public InvoiceTitleViewFactory(InvoiceTitleListModule module) {
    this.module = module;
  }

  @Override
  public InvoiceTitleView2 get() {
    return proxyProvideInvoiceTitleView(module);
  }

  public static InvoiceTitleViewFactory create(InvoiceTitleListModule module) {
    return new InvoiceTitleViewFactory(module);
  }

  /** Proxies {@link InvoiceTitleListModule#getRepository()}. */
  public static InvoiceTitleView2 proxyProvideInvoiceTitleView(InvoiceTitleListModule instance) {
    // When getRepository returns null, a NullPointerException with this message is thrown instead
    // of handing back a null view.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
