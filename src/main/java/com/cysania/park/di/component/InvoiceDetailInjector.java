/*
 * Declares the one method that injects dependencies into an InvoiceDetailActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.InvoiceDetailActivity;

public interface InvoiceDetailInjector {
	
	void inject(InvoiceDetailActivity activity);
	
}
