/*
 * Holds the MonthCardRuleView given at construction and exposes two concrete models through their
 * interfaces, each bind method returning its argument unchanged; MonthCardApplyFactory2 calls
 * bindMonthCardApply.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.MonthCardRenewModel2;
import com.cysania.park.contract.MonthCardRuleView;
import com.cysania.park.mvp.model.MonthCardApplyModel;
import com.cysania.park.mvp.model.MonthCardRenewModel;

public class MonthCardModule2 {

    private MonthCardRuleView view;

    public MonthCardModule2(MonthCardRuleView view) {
        this.view = view;
    }

    MonthCardModel bindMonthCardApply(MonthCardApplyModel model){
        return model;
    }

    MonthCardRenewModel2 bindMonthCardRenew(MonthCardRenewModel model){
        return model;
    }

    MonthCardRuleView getView(){
        return view;
    }
}
