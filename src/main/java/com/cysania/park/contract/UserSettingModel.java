/*
 * Model contract with two Observable calls: one saves a setting from two String arguments, and the
 * other fetches a UserSettingBean list by one String.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserSettingBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface UserSettingModel extends IModel {

    Observable<Response<String>> saveSetting(String param1, String param2);

    Observable<Response<List<UserSettingBean>>> fetchUserSettings(String params);
}
