/*
 * View contract that shows recharge rules and the current balance as a double amount.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface RechargeRuleView2 extends IView{
    void showRules(List<RechargeRuleBean> result);

    void showBalance(double amount);
}
