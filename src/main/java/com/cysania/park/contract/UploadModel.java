package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UploadModel extends IModel {
    /**
     * Takes the image as a String argument and returns a String payload.
     */
    Observable<Response<String>> uploadImage(String url);
}
