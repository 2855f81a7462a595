/*
 * View contract for a month-card rule form: reads title, duration, price, valid date, auto-renew
 * flag and description, and shows one charge rule.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.jess.arms.mvp.IView;

public interface MonthCardRuleView extends IView {
    String getRuleTitle();

    String getDuration();

    String getPrice();

    String getValidDate();

    boolean isAutoRenew();

    String getRuleDesc();

    void showChargeRule(MonthCardRuleBean.ChargeRuleListBean chargeRuleListBean);
}
