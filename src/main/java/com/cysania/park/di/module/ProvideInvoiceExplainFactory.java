/*
 * Provides InvoiceExplainModel2 by fetching an InvoiceExplainModel from its provider and passing
 * it through InvoiceExplainModule.asInvoiceExplain. Because that method returns its argument, the
 * injected object is the provider's model itself, seen through the contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.mvp.model.InvoiceExplainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInvoiceExplainFactory implements Factory<InvoiceExplainModel2> {
  private final InvoiceExplainModule module;
  private final Provider<InvoiceExplainModel> modelProvider;

  public ProvideInvoiceExplainFactory(InvoiceExplainModule module, Provider<InvoiceExplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideInvoiceExplainFactory create(InvoiceExplainModule module, Provider<InvoiceExplainModel> modelProvider) {
    return new ProvideInvoiceExplainFactory(module, modelProvider);
  }

  public static InvoiceExplainModel2 provideInvoiceExplain(InvoiceExplainModule instance, InvoiceExplainModel model) {
    // A null can arise here only if the provider returned null; checkNotNull then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.asInvoiceExplain(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InvoiceExplainModel2 get() {
    return provideInvoiceExplain(module, modelProvider.get());
  }
}
