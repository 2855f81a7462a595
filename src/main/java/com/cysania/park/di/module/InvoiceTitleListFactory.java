/*
 * Supplies an InvoiceTitleModel2 to Dagger: get() pulls an InvoiceTitleListModel from its provider
 * and passes it through InvoiceTitleModule.bindInvoiceTitleListApi via the static
 * provideInvoiceTitleList.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.mvp.model.InvoiceTitleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class InvoiceTitleListFactory implements Factory<InvoiceTitleModel2> {
  private final InvoiceTitleModule component;

  /**
   * Queried on every get(), so instance reuse depends on how this provider is scoped.
   */
  private final Provider<InvoiceTitleListModel> modelProvider;

  public InvoiceTitleListFactory(
      InvoiceTitleModule component, Provider<InvoiceTitleListModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceTitleModel2 get() {
    return provideInvoiceTitleList(component, modelProvider.get());
  }

  public static InvoiceTitleListFactory create(
      InvoiceTitleModule component, Provider<InvoiceTitleListModel> modelProvider) {
    return new InvoiceTitleListFactory(component, modelProvider);
  }

  public static InvoiceTitleModel2 provideInvoiceTitleList(
      InvoiceTitleModule component, InvoiceTitleListModel model) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(component.bindInvoiceTitleListApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
