/*
 * Dagger factory that yields a ResultView from InvoiceExplainModule.getComponent. get delegates to
 * the static provideNearPresenter, and create wraps the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearPresenterFactory implements Factory<ResultView> {
    private final InvoiceExplainModule module;

    public NearPresenterFactory(InvoiceExplainModule module) {
        this.module = module;
    }

    @Override
    public ResultView get() {
        return provideNearPresenter(module);
    }

    public static NearPresenterFactory create(InvoiceExplainModule module) {
        return new NearPresenterFactory(module);
    }

    public static ResultView provideNearPresenter(InvoiceExplainModule instance) {
        // Throws NullPointerException with this message when getComponent returns null, so a
        // ResultView must be available at injection time.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
