/*
 * Account requests: fetching and updating user details, uploading proof images, logging out and
 * requesting a verification code. The JSON requests share one pattern: a CommonParams is filled
 * with fields, serialized into an application/json body and passed to a UserApi method. The upload
 * builds multipart parts instead. Each method stands alone and returns an unsubscribed Observable,
 * and the repository manager held by BaseModel is their only shared state.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 账户管理
 */
public class AccountModel extends BaseModel implements UserDetailsModel {

    public AccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<Response<UserDetailsInfo>> getUserDetails() {
        CommonParams commonParams = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).parkFindUserDetail(body);
    }

    /**
     * 修改用户信息
     */
    public Observable<Response<String>> updateUserInfo(UserLoginInfo userLoginInfo) {

        CommonParams commonParams = new CommonParams();
        // A null userLoginInfo adds no user fields, so the update carries only the bare common
        // parameters. Otherwise all four keys are always present, and a null getter becomes an
        // empty string; for example, a null imageUrl is sent as "".
        if (userLoginInfo != null) {
            commonParams.putParam("userId", userLoginInfo.getUserId() == null ? "" : userLoginInfo.getUserId());
            commonParams.putParam("phone", userLoginInfo.getPhone() == null ? "" : userLoginInfo.getPhone());
            commonParams.putParam("imageId", userLoginInfo.getImageId() == null ? "" : userLoginInfo.getImageId());
            commonParams.putParam("imageUrl", userLoginInfo.getImageUrl() == null ? "" : userLoginInfo.getImageUrl());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserDetail(body);
    }

    /**
     * 上传证明图片
     */
    public Observable<Response<List<ProveImageInfo>>> uploadProveImages(String tag, Map<String, File> imgFileMap) {

        List<MultipartBody.Part> fileParts = new ArrayList<>();
        if (imgFileMap != null) {
            // Map keys are never sent. Every file becomes one part under the same form name tag,
            // with the file's own name as the filename. A null map sends no file parts, but the
            // text fields below still go out.
            for (String key : imgFileMap.keySet()) {
                File file = imgFileMap.get(key);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part formData = MultipartBody.Part.createFormData(tag, file.getName(), requestBody);
                fileParts.add(formData);
            }
        }

        Map<String, RequestBody> textParams = new HashMap<>();
        // Both text fields are fixed for every upload and travel as plain-text parts beside the
        // files.
        textParams.put("fileType", createTextBody("0"));
        textParams.put("isTransform", createTextBody("false"));


        return mRepositoryManager.obtainRetrofitService(UserApi.class).uploadFile(fileParts, textParams);
    }

    /**
     * Wraps a string as a text/plain UTF-8 request body so Retrofit sends it as a raw form value.
     */
    private RequestBody createTextBody(String tex) {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), tex);
    }

    /**
     * 退出登陆
     */
    @Override
    public Observable<Response<String>> sendVerifyCode() {
        // Posts only the common parameters to UserApi.logout; no user id or token is added here.
        CommonParams commonParams = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).logout(body);
    }

    /**
     * 获取验证码
     *
     * @param receiver   接收方
     * @param verifyType 验证类型
     * @param busType    业务类型
     */
    @Override
    public Observable<Response<String>> bindAccount(String receiver, String verifyType, String busType) {
        // All three values are put unconditionally, with no empty checks, and the body goes to
        // UserApi.getVerifyCode.
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("receiver", receiver);
        commonParams.putParam("verifyType", verifyType);
        commonParams.putParam("busType", busType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(UserApi.class).getVerifyCode(body);
    }

}
