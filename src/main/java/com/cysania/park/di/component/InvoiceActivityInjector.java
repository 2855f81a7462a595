/*
 * Declares the single injection entry point for InvoiceActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.InvoiceActivity;

public interface InvoiceActivityInjector {
  void inject(InvoiceActivity activity);
}
