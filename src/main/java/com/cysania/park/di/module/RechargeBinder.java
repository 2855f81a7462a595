/*
 * Keeps the RechargeRuleView2 passed in at construction, exposed by getModule, and offers two
 * conversions: MyWalletModel as AmountInfoModel and RechargeModel as RechargeModel2. Both return
 * the argument unchanged, so only its static type changes.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.contract.RechargeRuleView2;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.RechargeModel;

public class RechargeBinder {

    private RechargeRuleView2 module;

    public RechargeBinder(RechargeRuleView2 module) {
        this.module = module;
    }

    AmountInfoModel toMyWallet(MyWalletModel model) {
        return model;
    }

    RechargeModel2 toRecharge(RechargeModel model) {
        return model;
    }

    RechargeRuleView2 getModule() {
        return this.module;
    }
}
