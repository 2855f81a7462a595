package com.cysania.park.mvp.model.entity.event;

/**
 * A recharge amount (ruleVal) and the bonus it earns (rewardVal); checked marks the chosen one.
 */
public class RechargeRuleBean {

    private String ruleVal;
    private String rewardVal;
    private boolean checked;

    public RechargeRuleBean(String ruleVal) {
        this.ruleVal = ruleVal;
    }

    public String getRuleVal() {
        return ruleVal;
    }

    public String getRewardVal() {
        return rewardVal;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
