/*
 * Bundles the available charge rules with the plates they may apply to. Each rule is a nested
 * ChargeRuleListBean that also acts as a picker option.
 */
package com.cysania.park.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class MonthCardRuleBean {
    private List<ChargeRuleListBean> chargeRuleList;
    private List<String> plateNumList;

    public List<ChargeRuleListBean> getChargeRuleList() {
        return chargeRuleList;
    }

    public List<String> getPlateNumList() {
        return plateNumList;
    }

    public void setChargeRuleList(List<ChargeRuleListBean> chargeRuleList) {
        this.chargeRuleList = chargeRuleList;
    }

    public void setPlateNumList(List<String> plateNumList) {
        this.plateNumList = plateNumList;
    }

    /**
     * Gives each rule an amount and a period, both Strings, and labels it for a picker.
     */
    public static class ChargeRuleListBean implements IPickerViewData {
        private String amount;
        private String period;

        public String getAmount() {
            return amount;
        }

        public String getPeriod() {
            return period;
        }

        @Override
        public String getPickerViewText() {
            // Adds "个月" (months) to the raw period text. "3" becomes "3个月", and a null period
            // becomes "null个月".
            return period + "个月";
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

    }
}
