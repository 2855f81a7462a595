/*
 * Holds the UserDetailsView given to the constructor and returns it from getComponent. Its three
 * other methods take a concrete model and return the same object, typed as SiteUpdateModel,
 * UserDetailsModel or SystemTemplateModel, so injection code can ask for the contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.UserDetailsView;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.MainModel;

public class AboutAccountMainModule {
    private UserDetailsView component;

    public AboutAccountMainModule(UserDetailsView component) {
        this.component = component;
    }

    SiteUpdateModel asAbout(AboutModel model) {
        return model;
    }

    UserDetailsModel asAccount(AccountModel model) {
        return model;
    }

    SystemTemplateModel asMain(MainModel model) {
        return model;
    }

    UserDetailsView getComponent() {
        return component;
    }

}
