/*
 * Supplies an EspecialCouponModel for injection: each get call fetches an EspecialCouponListModel
 * from the provider, and proxyProvideEspecialCouponList returns that model after passing it to the
 * module's provideEspecialCouponList.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.mvp.model.EspecialCouponListModel;

public final class EspecialCouponListFactory implements dagger.internal.Factory<EspecialCouponModel> {
    private final EspecialCouponListModule module;
    private final javax.inject.Provider<EspecialCouponListModel> modelProvider;

    public EspecialCouponListFactory(EspecialCouponListModule module, javax.inject.Provider<EspecialCouponListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static EspecialCouponListFactory create(EspecialCouponListModule module, javax.inject.Provider<EspecialCouponListModel> modelProvider) {
        return new EspecialCouponListFactory(module, modelProvider);
    }

    /**
     * The module method's result is not used; the value returned is the argument itself, checked
     * by Dagger's Preconditions so a null model throws NullPointerException carrying the message
     * shown.
     */
    public static EspecialCouponModel proxyProvideEspecialCouponList(EspecialCouponListModule instance, EspecialCouponListModel model) {
        instance.provideEspecialCouponList(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EspecialCouponModel get() {
        return proxyProvideEspecialCouponList(module, modelProvider.get());
    }
}
