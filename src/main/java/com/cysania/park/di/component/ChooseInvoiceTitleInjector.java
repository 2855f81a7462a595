/*
 * Declares the single inject entry point for ChooseInvoiceTitleActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ChooseInvoiceTitleActivity;

public interface ChooseInvoiceTitleInjector {
    void inject(ChooseInvoiceTitleActivity chooseInvoiceTitleActivity);

}
