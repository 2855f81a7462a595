/*
 * View contract for an amount form: it reads the amount and remark text, sets an amount, and
 * submits.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface AmountInputView extends IView {
    String getAmountText();

    String getRemark();

    void setAmount(double amount);

    void submitAmount();
}
