/*
 * Supplies a RecordDetailsView by calling PageBindingModule's getComponent on each request;
 * AfterPayParkModelFactory uses the same module type for a model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RecordDetailsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDetailsViewFactory implements Factory<RecordDetailsView> {
  /**
   * Holds the module; the view itself is read from it on every get.
   */
  private final PageBindingModule component;

  public RecordDetailsViewFactory(PageBindingModule component) {
    this.component = component;
  }

  public static RecordDetailsViewFactory create(PageBindingModule component) {
    return new RecordDetailsViewFactory(component);
  }

  public static RecordDetailsView proxyProvideRecordDetailsView(PageBindingModule instance) {
    // Null becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecordDetailsView get() {
    return proxyProvideRecordDetailsView(component);
  }
}
