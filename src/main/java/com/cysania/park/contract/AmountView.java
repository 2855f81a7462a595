/*
 * View contract for reading, setting and clearing an amount typed as a double.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface AmountView extends IView {
    double getAmount();

    void setAmount(double text);

    void clearAmount();
}
