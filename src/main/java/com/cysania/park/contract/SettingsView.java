/*
 * View contract for one input setting: sets a title, reads hint, input value and text, and clears
 * input.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface SettingsView extends IView {
    void setTitle2(String title);

    String getInputValue();

    void clearInput();

    String getHint();

    String getInputText();
}
