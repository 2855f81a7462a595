package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.AddInvoiceTitleFragment;

/**
 * Injection entry point for AddInvoiceTitleFragment.
 */
public interface AddInvoiceTitleComponent {
    void inject(AddInvoiceTitleFragment target);
}
