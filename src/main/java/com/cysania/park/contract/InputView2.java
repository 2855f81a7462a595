/*
 * View contract for reading and writing a single String input value.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface InputView2 extends IView {
    String getInputValue();

    void setInputValue(String text);
}
