package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.InvoiceTitleListActivity;

/**
 * Injection entry point for InvoiceTitleListActivity.
 */
public interface InvoiceTitleListInjector {
    void inject(InvoiceTitleListActivity activity);
}
