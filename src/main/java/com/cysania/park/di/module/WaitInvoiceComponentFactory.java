/*
 * Supplies the WaitInvoiceView held by WaitInvoiceModule, calling getView on each get and
 * rejecting null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.WaitInvoiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitInvoiceComponentFactory implements Factory<WaitInvoiceView> {
    private final WaitInvoiceModule module;

    public WaitInvoiceComponentFactory(WaitInvoiceModule waitInvoiceModule) {
        this.module = waitInvoiceModule;
    }

    public static WaitInvoiceComponentFactory create(WaitInvoiceModule waitInvoiceModule) {
        return new WaitInvoiceComponentFactory(waitInvoiceModule);
    }

    /**
     * Static form of get that takes the module directly. A null view throws NullPointerException
     * with the given message rather than being injected.
     */
    public static WaitInvoiceView provideWaitInvoiceComponent(WaitInvoiceModule waitInvoiceModule) {
        return Preconditions.checkNotNull(waitInvoiceModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WaitInvoiceView get() {
        return provideWaitInvoiceComponent(this.module);
    }
}
