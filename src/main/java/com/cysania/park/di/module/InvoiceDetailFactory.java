/*
 * Produces the UploadModel binding. Each get() requests an InvoiceDetailModel from the stored
 * provider and passes it, with the stored InvoiceDetailModule, to provideInvoiceDetail. That
 * method calls adaptInvoiceDetail and refuses a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UploadModel;
import com.cysania.park.mvp.model.InvoiceDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceDetailFactory implements Factory<UploadModel> {
  private final InvoiceDetailModule module;

  private final Provider<InvoiceDetailModel> modelProvider;

  public InvoiceDetailFactory(InvoiceDetailModule module,
      Provider<InvoiceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadModel get() {
    return provideInvoiceDetail(module, modelProvider.get());
  }

  public static InvoiceDetailFactory create(InvoiceDetailModule module,
      Provider<InvoiceDetailModel> modelProvider) {
    return new InvoiceDetailFactory(module, modelProvider);
  }

  /**
   * Callable on its own with already-resolved arguments. For example, a null from
   * adaptInvoiceDetail becomes a NullPointerException rather than an injected null.
   */
  public static UploadModel provideInvoiceDetail(InvoiceDetailModule instance,
      InvoiceDetailModel model) {
    return Preconditions.checkNotNull(instance.adaptInvoiceDetail(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
