/*
 * Supplies an InvoiceTitleModel2. get() fetches an InvoiceTitleListModel from the provider and
 * passes it to InvoiceTitleListModule.asInvoiceTitleList. The static proxy runs that same call for
 * callers that hold only a module, and refuses a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.mvp.model.InvoiceTitleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceTitleListViewFactory implements Factory<InvoiceTitleModel2> {
  private final InvoiceTitleListModule module;

  private final Provider<InvoiceTitleListModel> modelProvider;

  public InvoiceTitleListViewFactory(
      InvoiceTitleListModule module, Provider<InvoiceTitleListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceTitleModel2 get() {
    // A fresh provider lookup happens on every get(); this factory caches nothing.
    return proxyAsInvoiceTitleList(module, modelProvider.get());
  }

  public static InvoiceTitleListViewFactory create(
      InvoiceTitleListModule module, Provider<InvoiceTitleListModel> modelProvider) {
    return new InvoiceTitleListViewFactory(module, modelProvider);
  }

  /** Proxies {@link InvoiceTitleListModule#asInvoiceTitleList(InvoiceTitleListModel)}. */
  public static InvoiceTitleModel2 proxyAsInvoiceTitleList(
      InvoiceTitleListModule instance, InvoiceTitleListModel model) {
    // checkNotNull passes a non-null value through and otherwise throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.asInvoiceTitleList(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
