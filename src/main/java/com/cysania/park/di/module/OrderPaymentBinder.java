/*
 * Holds the DepositView given at construction, exposed through getModule, and offers three
 * conversions that return a concrete model as its contract type. They map MyWalletModel to
 * AmountInfoModel, AfterPayParkModel to ParkingDetailModel and OrderPaymentModel to BatchPayModel.
 * Each returns its argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.contract.DepositView;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.OrderPaymentModel;

/**
 * 订单支付
 */

public class OrderPaymentBinder {

    private DepositView module;

    public OrderPaymentBinder(DepositView module) {
        this.module = module;
    }

    AmountInfoModel toMyWallet(MyWalletModel model) {
        return model;
    }

    ParkingDetailModel toAfterPayPark(AfterPayParkModel model) {
        return model;
    }

    BatchPayModel toOrderPayment(OrderPaymentModel model) {
        return model;
    }

    DepositView getModule() {
        return this.module;
    }
}
