package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Shows the entry and the exit photo of a parking record.
 */
public interface ChangePhoneView extends IView{
    void showEntryPhoto(String path);

    void showExitPhoto(String path);
}
