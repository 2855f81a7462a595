/*
 * View contract with one callback that displays a result text String.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
    void showResultText(String text);
}
