/*
 * Declares one injection method that fills an OrderPaymentActivity's dependencies.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;

public interface OrderPaymentComponent {
    void inject(OrderPaymentActivity activity);
}
