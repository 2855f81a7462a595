package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Minimal view contract: reports whether it is enabled and can hide progress.
 */
public interface SwitchView extends IView{
    boolean isEnabled();

    void hideProgress();
}
