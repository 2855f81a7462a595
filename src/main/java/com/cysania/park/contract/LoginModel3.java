/*
 * Model contract for login: credentials plus a user type return login info with a reward, and
 * protocol text is fetched by a type string.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginModel3 extends IModel{
    Observable<Response<UserLoginInfoWithReward>> requestLogin(String userName, String password, String userType);

    Observable<Response<ProtocolBean>> requestProtocol(String type);
}
