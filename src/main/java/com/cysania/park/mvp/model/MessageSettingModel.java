/*
 * Reads and writes message-setting switches through UserApi. Both methods build a one-off
 * CommonParams, serialize it with toString into a UTF-8 JSON body and return the Retrofit service
 * Observable without adding threading or error handling. The same type key carries the setting key
 * when saving and the titleType when fetching.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserSettingBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 消息设置
 *************************/

public class MessageSettingModel extends BaseModel implements UserSettingModel {
    public MessageSettingModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    /**
     * key is sent as type and status as settingStatus, both exactly as given; for example key "1"
     * and status "0" give type=1, settingStatus=0.
     */
    @Override
    public Observable<Response<String>> saveSetting(String key, String status) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("type", key);
        commonParams.putParam("settingStatus", status);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserMessageSetting(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Sends titleType alone under type; the reply is a list of UserSettingBean for that type.
     */
    @Override
    public Observable<Response<List<UserSettingBean>>> fetchUserSettings(String titleType) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("type", titleType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findMessageSettingStatus(body);
    }
}
