/*
 * Produces the VerifyCodeModel binding. get asks modelProvider for an ApplyPayForOtherModel,
 * passes it to ApplyPayForOtherBinder.bindApplyPayForOther and returns the result after a null
 * check. Since the binder returns its argument as is, the value handed out is the provider's model
 * itself, seen through the contract interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.VerifyCodeModel;
import com.cysania.park.mvp.model.ApplyPayForOtherModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPayForOtherFactory implements Factory<VerifyCodeModel> {
    private final ApplyPayForOtherBinder module;
    private final Provider<ApplyPayForOtherModel> modelProvider;

    public ApplyPayForOtherFactory(ApplyPayForOtherBinder applyPayForOtherBinder, Provider<ApplyPayForOtherModel> modelProvider) {
        this.module = applyPayForOtherBinder;
        this.modelProvider = modelProvider;
    }

    public static ApplyPayForOtherFactory create(ApplyPayForOtherBinder applyPayForOtherBinder, Provider<ApplyPayForOtherModel> modelProvider) {
        return new ApplyPayForOtherFactory(applyPayForOtherBinder, modelProvider);
    }

    /**
     * Throws NullPointerException with the given message when the provider supplied null, because
     * bindApplyPayForOther passes null straight through.
     */
    public static VerifyCodeModel provideApplyPayForOtherContract(ApplyPayForOtherBinder applyPayForOtherBinder, ApplyPayForOtherModel applyPayForOtherModel) {
        return Preconditions.checkNotNull(applyPayForOtherBinder.bindApplyPayForOther(applyPayForOtherModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VerifyCodeModel get() {
        return provideApplyPayForOtherContract(this.module, this.modelProvider.get());
    }
}
