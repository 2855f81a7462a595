/*
 * Keeps one AmountView and offers two upcasts, EspecialCouponPayModel to PaymentOrderModel and
 * MyWalletModel to AmountInfoModel, so both contracts can be bound from the same module instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountView;
import com.cysania.park.contract.PaymentOrderModel;
import com.cysania.park.mvp.model.EspecialCouponPayModel;
import com.cysania.park.mvp.model.MyWalletModel;

public class CouponAndWalletBinder {
    private AmountView component;

    public CouponAndWalletBinder(AmountView amountView) {
        this.component = amountView;
    }

    PaymentOrderModel bindEspecialCouponPay(EspecialCouponPayModel especialCouponPayModel) {
        return especialCouponPayModel;
    }

    /**
     * Like bindEspecialCouponPay, returns the argument itself, so null in gives null out.
     */
    AmountInfoModel bindMyWallet(MyWalletModel myWalletModel) {
        return myWalletModel;
    }

    AmountView getComponent() {
        return this.component;
    }
}
