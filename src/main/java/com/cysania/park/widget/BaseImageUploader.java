/*
 * Uploads one local image file through AccountModel and hands the returned image record to a
 * subclass. uploadFile runs the request on the io scheduler, maps it through ResponseCodeChecker
 * and handles the outcome on the main thread. It calls onImageAdded on success; on a failing code
 * or exception it shows a toast and calls onUploadError. setModel must be called before
 * uploadFile, because model starts null.
 */
package com.cysania.park.widget;

import android.content.Context;
import android.net.ParseException;

import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.ToastUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseImageUploader {

    protected Context context;
    /**
     * Set only through setModel, and null until then.
     */
    private AccountModel model;

    public BaseImageUploader(Context context) {
        this.context = context;
    }

    public void setModel(AccountModel model) {
        this.model = model;
    }

    /**
     * Called on the main thread with the single record the server returned for the uploaded file.
     */
    protected abstract void onImageAdded(ProveImageInfo imageInfo);

    public void uploadFile(File file) {

        // The file name is the key, so the request carries exactly one entry.
        Map<String, File> map = new HashMap<>();
        map.put(file.getName(), file);
        model.uploadProveImages("uploadFile", map)
                .map(new ResponseCodeChecker<List<ProveImageInfo>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new Consumer<Response<List<ProveImageInfo>>>() {
                               @Override
                               public void accept(Response<List<ProveImageInfo>> response) {

                                   // Only the code "000000" takes the success path; any other code
                                   // toasts the description and passes it to onUploadError.
                                   if ("000000".equals(response.getCode())) {

                                       List<ProveImageInfo> datas = response.getData();
                                       // One record is expected for one file; a null list or any
                                       // other size fires neither callback.
                                       if (datas != null && datas.size() == 1) {
                                           onImageAdded(datas.get(0));
                                       }
                                   } else {
                                       ToastUtil.getInstance().show(context, response.getDescription());
                                       onUploadError(response.getDescription());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Any error in the chain lands here, including one thrown in the
                                // map step; the message is both toasted and passed to
                                // onUploadError.
                                String errMsg = toErrorMessage(throwable);
                                ToastUtil.getInstance().show(context, errMsg);
                                onUploadError(errMsg);
                            }
                        }
                );
    }

    /**
     * Unknown host, refused connection and timeout map to one fixed message; every other
     * throwable, HTTP and JSON parse errors included, maps to the other.
     */
    private String toErrorMessage(Throwable throwable) {
        if (throwable instanceof UnknownHostException ||
                throwable instanceof ConnectException||
                throwable instanceof SocketTimeoutException) {
            return "网络出错，请稍后再试";
        }else if (throwable instanceof HttpException ||
                throwable instanceof JsonParseException||
                throwable instanceof ParseException ||
                throwable instanceof JSONException ||
                throwable instanceof JsonIOException) {
            return "服务器开小差了";
        }
        return "服务器开小差了";
    }

    /**
     * Receives the same message that was just toasted, for both a failing response code and an
     * exception.
     */
    protected abstract void onUploadError(String err);
}
