/*
 * Supplies a StatusModel to Dagger from a ForgetPwdFirstModel drawn from its provider. The model
 * is passed to the module's bindForgetPwdFirstApi and then returned after a null check. get and
 * create both lead to the static provideForgetPwdFirstApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.StatusModel;
import com.cysania.park.mvp.model.ForgetPwdFirstModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdFirstFactory implements Factory<StatusModel> {
    private final ForgetPwdFirstModule module;
    private final Provider<ForgetPwdFirstModel> modelProvider;

    public ForgetPwdFirstFactory(ForgetPwdFirstModule module, Provider<ForgetPwdFirstModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StatusModel get() {
        // The provider is asked for a model on each get call.
        return provideForgetPwdFirstApi(module, modelProvider.get());
    }

    public static ForgetPwdFirstFactory create(ForgetPwdFirstModule module,
                                               Provider<ForgetPwdFirstModel> modelProvider) {
        return new ForgetPwdFirstFactory(module, modelProvider);
    }

    public static StatusModel provideForgetPwdFirstApi(ForgetPwdFirstModule module,
                                                       ForgetPwdFirstModel model) {
        // bindForgetPwdFirstApi returns its argument unchanged and the result is dropped here, so
        // the same ForgetPwdFirstModel comes back.
        module.bindForgetPwdFirstApi(model);
        // A null model stops injection with NullPointerException and this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
