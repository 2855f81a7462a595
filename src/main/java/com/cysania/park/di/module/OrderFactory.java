/*
 * Supplies a ShareInfoView by calling ForgetPwdFirstModule.getView on each get. The call goes
 * through a static proxy that can be used without an instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFactory implements Factory<ShareInfoView> {
    private final ForgetPwdFirstModule module;

    public OrderFactory(ForgetPwdFirstModule module) {
        this.module = module;
    }

    public static OrderFactory create(ForgetPwdFirstModule module) {
        return new OrderFactory(module);
    }

    public static ShareInfoView proxyGetView(ForgetPwdFirstModule module) {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareInfoView get() {
        return proxyGetView(this.module);
    }
}
