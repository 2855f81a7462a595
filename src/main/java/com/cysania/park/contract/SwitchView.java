package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Reports whether the switch is enabled.
 */
public interface SwitchView extends IView {
    boolean isEnabled();

    void resetToggle();
}
