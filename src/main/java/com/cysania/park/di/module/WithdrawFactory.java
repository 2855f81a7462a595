/*
 * Supplies a PayRecordModel by taking a WithdrawModel from its provider and passing it through
 * WithdrawModule.asWithdraw, which returns it unchanged. get() forwards to the static method.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.mvp.model.WithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawFactory implements Factory<PayRecordModel> {
    private final WithdrawModule module;
    private final Provider<WithdrawModel> modelProvider;

    public WithdrawFactory(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WithdrawFactory create(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
        return new WithdrawFactory(module, modelProvider);
    }

    /**
     * The returned object is the provided WithdrawModel itself. A null model causes
     * NullPointerException with the message.
     */
    public static PayRecordModel provideWithdraw(WithdrawModule module,
           WithdrawModel model) {
       module.asWithdraw(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayRecordModel get() {
        return provideWithdraw(module, modelProvider.get());
    }
}
