/*
 * Dagger module that keeps the ShareInfoView passed in and serves it. It also binds
 * ForgetPwdFirstModel to the StatusModel type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareInfoView;
import com.cysania.park.contract.StatusModel;
import com.cysania.park.mvp.model.ForgetPwdFirstModel;

import dagger.Module;
import dagger.Provides;

/**
 * 忘记密码
 */

@Module
public class ForgetPwdFirstModule {
    private ShareInfoView view;

    public ForgetPwdFirstModule(ShareInfoView view) {
        this.view = view;
    }

    @Provides
    StatusModel bindForgetPwdFirstApi(ForgetPwdFirstModel Model) {
        return Model;
    }

    @Provides
    ShareInfoView getView() {
        return view;
    }

}
