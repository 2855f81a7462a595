/*
 * Declares injection of an InvoiceOrderActivity through a single inject method.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.InvoiceOrderActivity;

public interface InvoiceOrderComponent {
    void inject(InvoiceOrderActivity activity);
}
