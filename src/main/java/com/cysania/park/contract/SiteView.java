/*
 * View contract to show site info, to show update info with a flag telling whether the user
 * started the check, and to open an update dialog.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.jess.arms.mvp.IView;

public interface SiteView extends IView {
    void showSiteInfo(SiteInfo mSiteInfo);

    void showUpdateInfo(UpdateInfo mResult, boolean isFromUser);

    void showUpdateDialog();
}
