/*
 * Supplies a RefundModel to Dagger by fetching an InvoiceImageModel from its provider and passing
 * it through InvoiceImageModule.bindInvoiceImageModel, which returns the same instance typed as
 * RefundModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RefundModel;
import com.cysania.park.mvp.model.InvoiceImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class InvoiceImageFactory implements Factory<RefundModel> {
  private final InvoiceImageModule component;

  private final Provider<InvoiceImageModel> modelProvider;

  public InvoiceImageFactory(
      InvoiceImageModule component, Provider<InvoiceImageModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundModel get() {
    // The provider is consulted on every call.
    return provideInvoiceImage(component, modelProvider.get());
  }

  public static InvoiceImageFactory create(
      InvoiceImageModule component, Provider<InvoiceImageModel> modelProvider) {
    return new InvoiceImageFactory(component, modelProvider);
  }

  public static RefundModel provideInvoiceImage(
      InvoiceImageModule component, InvoiceImageModel model) {
    // Since the module returns its argument, this is non-null whenever the provider yields a
    // non-null model; a null model throws NullPointerException here.
    return Preconditions.checkNotNull(component.bindInvoiceImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
