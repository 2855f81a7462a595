/*
 * Holds a UserCardView for getView and returns a NoSensePayListModel unchanged as a UserCardModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserCardModel;
import com.cysania.park.contract.UserCardView;
import com.cysania.park.mvp.model.NoSensePayListModel;

public class NoSensePayModule {
    private UserCardView view;

    public NoSensePayModule(UserCardView view) {
        this.view = view;
    }

    UserCardView getView() {
        return this.view;
    }

    UserCardModel bindNoSensePayList(NoSensePayListModel model) {
        return model;
    }
}
