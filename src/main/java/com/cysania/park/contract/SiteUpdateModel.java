/*
 * Model contract with two requests: fetch site information, and check for an update for a named
 * terminal, returning UpdateInfo.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SiteUpdateModel extends IModel {
    Observable<Response<SiteInfo>> getSiteInfo();

    Observable<Response<UpdateInfo>> checkUpdate(String terminalName);
}
