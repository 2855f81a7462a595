/*
 * Supplies a ContactInfoView by calling getDelegate on the PayPwdDelegate passed to the
 * constructor, once per get call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ContactInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModifyPayPwdViewFactory implements Factory<ContactInfoView> {
  private final PayPwdDelegate module;

  public ProvideModifyPayPwdViewFactory(PayPwdDelegate module) {
    this.module = module;
  }

  public static ProvideModifyPayPwdViewFactory create(PayPwdDelegate module) {
    return new ProvideModifyPayPwdViewFactory(module);
  }

  public static ContactInfoView provideModifyPayPwdView(PayPwdDelegate instance) {
    // checkNotNull makes a null view from the delegate fail with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactInfoView get() {
    return provideModifyPayPwdView(module);
  }
}
