/*
 * Declares the single inject entry point for InvoicePageFragment.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.InvoicePageFragment;

public interface InvoicePageFragmentInjector {
    void inject(InvoicePageFragment invoicePageFragment);
}
