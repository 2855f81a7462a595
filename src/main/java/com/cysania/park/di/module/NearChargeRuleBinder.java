/*
 * Holds a FindBerthView from its constructor and exposes NearModel as RoadBerthModel and
 * ChargeRuleModel as ParkingLotModel2 through plain upcasts.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FindBerthView;
import com.cysania.park.contract.ParkingLotModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.ChargeRuleModel;
import com.cysania.park.mvp.model.NearModel;

public class NearChargeRuleBinder {
    private FindBerthView component;

    public NearChargeRuleBinder(FindBerthView findBerthView) {
        this.component = findBerthView;
    }

    /**
     * Neither bind method reads the stored view; each returns its argument unchanged.
     */
    RoadBerthModel bindNear(NearModel nearModel) {
        return nearModel;
    }

    ParkingLotModel2 bindChargeRule(ChargeRuleModel chargeRuleModel) {
        return chargeRuleModel;
    }

    FindBerthView getComponent() {
        return this.component;
    }
}
