/*
 * Drives vehicle-license authentication: the user's picked image is uploaded, then sent for OCR,
 * and the parsed fields feed a later submission. uploadProveImage stores the first returned image
 * record and, on the success code, calls recognizeVehicleLicense with the same compressed file.
 * That method fetches an OCR token, reads and Base64-encodes the file, and parses the words result
 * into vehicleLicenseInfo. submitCarAuth takes three optional fields from that parsed record, so
 * they go out as null if nothing was parsed. isRecognized and getProveImageUrl let the view check
 * the outcome of the chain.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.util.Base64;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.entity.BaiduOcrTokenBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.VehicleLicenseInfo;
import com.cysania.park.mvp.model.entity.VehicleLicenseResponse;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.FileUtils;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.devio.takephoto.model.TResult;

/**
 * 车辆认证Presenter
 */
public class AuthCarPresenter extends BasePresenter<VehicleLicenseModel, VehicleLicenseView> {

    /**
     * The constructor does not set these; errorHandler, application, gson and accountModel must be
     * assigned before the methods that use them run.
     */
    AccountModel accountModel;
    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    Gson gson;
    ImageLoader imageLoader;

    /**
     * Set from the upload response and cleared at the start of each upload. It is used to build
     * the plate image URL and is returned by getProveImageUrl.
     */
    private ProveImageInfo proveImageInfo;
    /**
     * Holds the result of the last parse. It is cleared at the start of each recognition, so a
     * failed attempt leaves it null or with missing fields.
     */
    private VehicleLicenseInfo vehicleLicenseInfo;
    /**
     * Becomes true only after a recognition yields non-empty getClsbdh and getFdjhm values, and is
     * reset at the start of each recognition.
     */
    private boolean recognized = false;

    public AuthCarPresenter(VehicleLicenseModel model, VehicleLicenseView view) {
        super(model, view);
    }

    /*获取百度Ocr Token并识别行驶证*/
    public void recognizeVehicleLicense(final String imagePath) {
        // Clearing state first means a failed or cancelled recognition cannot leave an earlier
        // result marked as recognized.
        vehicleLicenseInfo = null;
        recognized = false;
        // The token request runs first, and flatMap then builds the recognition request with that
        // token. Both network calls therefore run in sequence on the io scheduler.
        mModel.getOcrToken().flatMap(new Function<BaiduOcrTokenBean, ObservableSource<VehicleLicenseResponse>>() {
            @Override
            public ObservableSource<VehicleLicenseResponse> apply(BaiduOcrTokenBean bean) throws Exception {
                String base64Image;
                // A read or encode failure is swallowed here, and the recognition request is still
                // sent with an empty image string.
                try {
                    base64Image = encodeBase64(FileUtils.readFile(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    base64Image = "";
                }
                return mModel.recognizeVehicleLicense(bean.getAccess_token(), base64Image);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleLicenseResponse>(errorHandler) {
                    @Override
                    public void onNext(VehicleLicenseResponse vehicleLicenseResponse) {
                        // Without a words result, vehicleLicenseInfo stays null from the reset
                        // above, and the failure branch runs.
                        if (vehicleLicenseResponse.getWords_result() != null)
                            vehicleLicenseInfo = parseVehicleLicense(vehicleLicenseResponse.getWords_result());
                        // Recognition counts as successful only when both getClsbdh and getFdjhm
                        // are non-empty; the other fields may be missing.
                        if (vehicleLicenseInfo == null || StringUtils.isEmpty(vehicleLicenseInfo.getClsbdh())
                                || StringUtils.isEmpty(vehicleLicenseInfo.getFdjhm())) {
                            mRootView.showMessage("识别失败，请上传清晰完整的行驶证");
                            mRootView.showRecognizeFailed();
                        } else {
                            // The plate image is shown only when the preceding upload returned a
                            // record. Its relative URL is prefixed with the park.web.url system
                            // property or a fallback base.
                            if (proveImageInfo != null)
                                mRootView.showPlateNumber(System.getProperty("park.web.url", "http://203.0.113.10:8989") + proveImageInfo.getUrl());
                            recognized = true;
                            mRootView.showVehicleLicense(vehicleLicenseInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the error first, and then the view resets to
                        // its failed state.
                        super.onError(t);
                        mRootView.showRecognizeFailed();
                    }
                });
    }

    /**
     * 将原始数据按照Base64编码规则进行编码
     */
    private String encodeBase64(byte[] bytes) {
        // Starts as an empty array, so an encoding failure returns an empty string instead of
        // null.
        byte[] b = new byte[0];
        try {
            // Base64.DEFAULT output is ASCII with line breaks, so the UTF-8 round trip leaves the
            // text as encoded.
            b = new String(Base64.encode(bytes, Base64.DEFAULT)).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new String(b);
    }

    /**
     * 解析车辆认证信息
     */
    private VehicleLicenseInfo parseVehicleLicense(JsonObject jsonObject) {
        // Each of the ten known keys found in the words result is copied into its setter. Absent
        // keys leave their fields null, so an empty object yields an info with every field null.
        VehicleLicenseInfo info = new VehicleLicenseInfo();
        // Each value is a nested object. toString re-serializes it to JSON so that parseWords can
        // decode its words member.
        if (jsonObject.has("品牌型号")) {
            info.setPpxh(parseWords(jsonObject.get("品牌型号").toString()));
        }
        if (jsonObject.has("发证日期")) {
            info.setFzrq(parseWords(jsonObject.get("发证日期").toString()));

        }
        if (jsonObject.has("使用性质")) {
            info.setSyxz(parseWords(jsonObject.get("使用性质").toString()));
        }
        if (jsonObject.has("发动机号码")) {
            info.setFdjhm(parseWords(jsonObject.get("发动机号码").toString()));
        }
        if (jsonObject.has("号牌号码")) {
            info.setHphm(parseWords(jsonObject.get("号牌号码").toString()));
        }
        if (jsonObject.has("所有人")) {
            info.setSyr(parseWords(jsonObject.get("所有人").toString()));
        }
        if (jsonObject.has("住址")) {
            info.setZz(parseWords(jsonObject.get("住址").toString()));
        }
        if (jsonObject.has("注册日期")) {
            info.setZcrq(parseWords(jsonObject.get("注册日期").toString()));
        }
        if (jsonObject.has("车辆识别代号")) {
            info.setClsbdh(parseWords(jsonObject.get("车辆识别代号").toString()));
        }
        if (jsonObject.has("车辆类型")) {
            info.setCllx(parseWords(jsonObject.get("车辆类型").toString()));
        }
        return info;
    }

    /*提交车辆认证信息*/
    public void submitCarAuth(String phone, String carModel, String plateNumber, String engineNumber, String vid) {
        // These stay null when no license has been parsed, and are sent that way.
        String cllx = null;
        String ppxh = null;
        String syr = null;
        if (vehicleLicenseInfo != null) {
            cllx = vehicleLicenseInfo.getCllx();
            ppxh = vehicleLicenseInfo.getPpxh();
            syr = vehicleLicenseInfo.getSyr();
        }
        // The view-entered fields are passed as given; only cllx, ppxh and syr come from the
        // parsed license.
        mModel.submitVehicleInfo(phone, carModel, plateNumber, engineNumber, vid, cllx, ppxh, syr)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // On the success code, both the add-car screen and this view are closed.
                        // Any other code shows the server description in an alert whose button
                        // does nothing further.
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage("车辆认证中，感谢您的支持！");
                            AppManager.getAppManager().killActivity(AddCarActivity.class);
                            mRootView.killMyself();
                        } else {
                            // The cast requires the view to be a BaseActivity2.
                            DialogLauncher launcher = new DialogLauncher(((BaseActivity2) mRootView));
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*上传行驶证*/
    public void uploadProveImage(final TResult result) {
        // Cleared first, so a rejected or failed upload leaves no stale image URL behind.
        proveImageInfo = null;
        // Exactly one image is required. Zero or several images return without any request or
        // feedback.
        if (result == null || result.getImages() == null || result.getImages().size() != 1)
            return;

        File imageFile = new File(result.getImage().getCompressPath());
        Map<String, File> fileMap = new HashMap<>();
        // The map is keyed by the file's own name and holds this single file.
        fileMap.put(imageFile.getName(), imageFile);

        accountModel.uploadProveImages("uploadFile", fileMap)
                .map(new ResponseCodeChecker<List<ProveImageInfo>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Loading is not hidden here. On success it stays up while
                    // recognizeVehicleLicense runs, and that method's doFinally hides it; the
                    // failure paths below hide it themselves.
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<ProveImageInfo>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<ProveImageInfo>> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            // Only the first returned record is kept. An empty list still moves on
                            // to recognition, but no plate image is shown afterwards.
                            if (response.getData() != null && response.getData().size() != 0)
                                proveImageInfo = response.getData().get(0);
                            // Recognition reads the local compressed file, not the uploaded copy.
                            recognizeVehicleLicense(result.getImage().getCompressPath());
                        } else {
                            mRootView.hideLoading();
                            DialogLauncher launcher = new DialogLauncher(((BaseActivity2) mRootView));
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden explicitly because this chain's doFinally does not hide it.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns the relative URL of the uploaded image, or an empty string when no upload record is
     * held.
     */
    public String getProveImageUrl() {
        if (proveImageInfo != null)
            return proveImageInfo.getUrl();
        return "";
    }

    public boolean isRecognized() {
        return recognized;
    }

    private String parseWords(String jsonObjectStr) {
        // A JSON null value makes Gson return null, and this method then returns null too.
        VehicleLicenseInfo.Words words = gson.fromJson(jsonObjectStr, VehicleLicenseInfo.Words.class);
        return words != null ? words.getWords() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, these references are dropped so the presenter no longer holds
        // the application or any parsed data.
        this.errorHandler = null;
        this.application = null;
        this.gson = null;
        this.accountModel = null;
        this.vehicleLicenseInfo = null;
        this.proveImageInfo = null;
    }
}
