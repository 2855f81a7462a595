/*
 * Declares the single injection entry point for an InvoiceExplainActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.InvoiceExplainActivity;

public interface InvoiceExplainComponent2 {
    void inject(InvoiceExplainActivity activity);
}
