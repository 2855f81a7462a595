package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    /**
     * Takes a single String; no title or severity goes with it.
     */
    void showText(String text);
}
