/*
 * Supplies a FilterView by passing each get call to AddInvoiceTitleModule.getView.
 * AddInvoiceTitleFactory uses the same module class for its model binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreFactory implements Factory<FilterView> {
    private final AddInvoiceTitleModule module;

    public CoreFactory(AddInvoiceTitleModule module) {
        this.module = module;
    }

    public static CoreFactory create(AddInvoiceTitleModule module) {
        return new CoreFactory(module);
    }

    public static FilterView proxyGetView(AddInvoiceTitleModule module) {
        // Throws a NullPointerException with this message if the module returns a null view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FilterView get() {
        return proxyGetView(this.module);
    }
}
