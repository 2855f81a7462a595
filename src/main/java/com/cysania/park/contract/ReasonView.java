/*
 * View contract with one callback that displays a reason String.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ReasonView extends IView {
    void showReason(String mReason);
}
