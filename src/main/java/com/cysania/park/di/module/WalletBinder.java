/*
 * Holds the AmountInputView given at construction, exposed by getModule, and offers two
 * conversions: MyWalletModel as AmountInfoModel and MonthCardPayModel as WechatPayModel.
 * MonthCardPayProvider calls the second one. Each returns its argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountInputView;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.mvp.model.MonthCardPayModel;
import com.cysania.park.mvp.model.MyWalletModel;

public class WalletBinder {

    private AmountInputView module;

    public WalletBinder(AmountInputView module) {
        this.module = module;
    }

    AmountInfoModel toMyWallet(MyWalletModel model) {
        return model;
    }

    WechatPayModel toMonthCardPay(MonthCardPayModel model) {
        return model;
    }

    AmountInputView getModule() {
        return this.module;
    }
}
