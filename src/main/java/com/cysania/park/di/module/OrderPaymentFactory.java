/*
 * Supplies a BatchPayModel: every get call takes an OrderPaymentModel from the provider, and
 * proxyProvideOrderPayment returns that same model after passing it to the OrderPaymentBinder's
 * toOrderPayment.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.mvp.model.OrderPaymentModel;

public final class OrderPaymentFactory implements dagger.internal.Factory<BatchPayModel> {
    private final OrderPaymentBinder module;
    private final javax.inject.Provider<OrderPaymentModel> modelProvider;

    public OrderPaymentFactory(OrderPaymentBinder module, javax.inject.Provider<OrderPaymentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderPaymentFactory create(OrderPaymentBinder module, javax.inject.Provider<OrderPaymentModel> modelProvider) {
        return new OrderPaymentFactory(module, modelProvider);
    }

    /**
     * toOrderPayment's return value is discarded; only the null check on model decides the
     * outcome, throwing NullPointerException when the provider gave null.
     */
    public static BatchPayModel proxyProvideOrderPayment(OrderPaymentBinder instance, OrderPaymentModel model) {
        instance.toOrderPayment(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BatchPayModel get() {
        return proxyProvideOrderPayment(module, modelProvider.get());
    }
}
