/*
 * Holds a SiteView given at construction and exposes it, together with an AboutModel typed as
 * SiteUpdateModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SiteView;
import com.cysania.park.mvp.model.AboutModel;

public class AboutModule {

    private SiteView view;

    public AboutModule(SiteView view) {
        this.view = view;
    }

    /**
     * Returns the same object, typed as SiteUpdateModel; SiteUpdateModelFactory wraps this call.
     */
    SiteUpdateModel bindSiteUpdate(AboutModel model){
        return model;
    }

    SiteView getView(){
        return this.view;
    }

}
