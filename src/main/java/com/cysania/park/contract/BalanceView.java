/*
 * View contract with a single callback that displays a balance given as a double.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface BalanceView extends IView {
    void showBalance(double balance);
}
