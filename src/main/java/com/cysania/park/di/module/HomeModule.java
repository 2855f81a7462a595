/*
 * Holds a HomeView, returns HomeModel and AccountModel unchanged as HomeModel2 and
 * UserDetailsModel, and builds permission helpers from the view's fragment.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.HomeModel2;
import com.cysania.park.contract.HomeView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.HomeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class HomeModule {

    private HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    HomeModel2 bindHome(HomeModel model){
        return model;
    }

    UserDetailsModel bindAccount(AccountModel model){
        return model;
    }

    /**
     * Each call wraps the view's current fragment in a fresh RxPermissions.
     */
    RxPermissions providePermissions(){
        return new RxPermissions(view.getFragment());
    }

    HomeView getView(){
        return view;
    }
}
