/*
 * View contract for a deposit: reads park code and pay-more flag, sets amount, submits.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface DepositView extends IView {
    boolean isPayMore();

    String getParkCode();

    void setDepositAmount(double deposit);

    void submitDeposit();
}
