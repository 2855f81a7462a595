/*
 * Requests an electronic invoice for a parking record and hands the resulting authorization URL to
 * WeChat. The WeChat API object is obtained and registered on the ON_CREATE lifecycle event, so
 * isWxInstalled and submitInvoice depend on that event having fired. submitInvoice chains three
 * model calls: it fetches WeChat access credentials, submits the invoice with parking details and
 * image URLs read from the view, then creates the authorization request from those credentials and
 * the new order id. The credentials are held in accessAuth between the first and third step.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.WxInvoiceModel;
import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.mvp.model.entity.InvoiceRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WXInvoiceAuthInsertReqBean;
import com.cysania.park.mvp.model.entity.WxAccessAuthBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;

public class InvoicePagePresenter extends BasePresenter<WxInvoiceModel, ParkingRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    private IWXAPI wxApi;
    /**
     * The first step of submitInvoice writes it and the third step reads it; each submission
     * overwrites it.
     */
    private WxAccessAuthBean accessAuth;

    @Inject
    public InvoicePagePresenter(WxInvoiceModel model, ParkingRecordView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // 初始化
        wxApi = DMApplication.getInstance().getWxApi();
        // wxApi stays null until this event, so calling isWxInstalled before it throws
        // NullPointerException.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /*
     * 校验是否安装了微信客户端
     */
    public boolean isWxInstalled() {
        return wxApi.isWXAppInstalled();
    }

    /**
     * 向微信发送开票授权请求
     */
    private void sendInvoiceAuthRequest(String authUrl) {
        WXInvoiceAuthInsert.Req req = new WXInvoiceAuthInsert.Req();
        req.url = authUrl;
        wxApi.sendReq(req);
    }

    /**
     * 把界面提供的列表转成JSONArray
     */
    private JSONArray buildImageUrls() {
        // Copies the view's list in order, so two URLs become a two-element JSON array; a null
        // list would throw NullPointerException in the loop.
        List<String> imageList = mRootView.getImageList();
        JSONArray jsonArray = new JSONArray();
        for (String url : imageList) {
            jsonArray.put(url);
        }
        return jsonArray;
    }

    /**
     * 开票
     */
    public void submitInvoice() {
        // 检查微信是否安装
        if (!isWxInstalled()) {
            // Without WeChat the chain never starts: an alert is shown and no request is made.
            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView.getHostActivity());
            dialogLauncher.showAlert("您还未安装微信客户端程序！",
                    application.getString(R.string.i_know),
                    () -> {
                    });
            return;
        }
        // The array is built once on the calling thread, before the chain, and captured for the
        // second step.
        final JSONArray jsonArray = buildImageUrls();
        // Each step runs only after the previous response has passed ResponseCodeChecker, and an
        // error at any step skips the rest and goes to onError. The flatMap bodies, and the view
        // getters they call, run off the main thread, because the chain is subscribed on the io
        // scheduler and switches to the main thread only further down.
        mModel.getWxAccessAuth()
                .map(new ResponseCodeChecker<>())
                .flatMap(new Function<Response<WxAccessAuthBean>, ObservableSource<Response<InvoiceRecordBean>>>() {
                    @Override
                    public ObservableSource<Response<InvoiceRecordBean>> apply(Response<WxAccessAuthBean> response) {
                        // 获取了WX权限
                        accessAuth = response.getData();
                        // 申请电子发票
                        return mModel.submitInvoice(mRootView.getTime(),
                                mRootView.getDuration(),
                                mRootView.getParkingLotName(),
                                mRootView.getBalance(),
                                mRootView.getCity(),
                                mRootView.getPlateNoText(),
                                jsonArray);
                    }
                })
                .map(new ResponseCodeChecker<>())
                .flatMap(new Function<Response<InvoiceRecordBean>, ObservableSource<Response<WXInvoiceAuthInsertReqBean>>>() {
                    @Override
                    public ObservableSource<Response<WXInvoiceAuthInsertReqBean>> apply(Response<InvoiceRecordBean> response) {
                        // 获取开票凭证
                        InvoiceRecordBean recordBean = response.getData();
                        // The balance is read from the view again here, and recordBean.getOrderId
                        // ties the authorization to the invoice created in the previous step.
                        return mModel.createInvoiceAuthRequest(mRootView.getBalance(),
                                accessAuth.getTicket(),
                                accessAuth.getAccess_token(),
                                recordBean.getOrderId());
                    }
                })
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<WXInvoiceAuthInsertReqBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<WXInvoiceAuthInsertReqBean> response) {
                        // The result is checked on two levels: the response code from the server,
                        // then errcode inside the data. Only "000000" followed by "0" leads to the
                        // WeChat request; any other result shows the matching message.
                        if ("000000".equals(response.getCode())) {
                            WXInvoiceAuthInsertReqBean insertBean = response.getData();
                            if ("0".equals(insertBean.getErrcode())) {
                                // 用微信申请授权
                                sendInvoiceAuthRequest(insertBean.getAuthUrl());
                            } else {
                                // Dialogs here are built on getHostActivity, which has to be a
                                // BaseActivity2.
                                DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView.getHostActivity());
                                dialogLauncher.showAlert(insertBean.getErrmsg(),
                                        application.getString(R.string.i_know),
                                        () -> {
                                        });
                            }
                        } else {
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView.getHostActivity());
                            dialogLauncher.showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // Clearing accessAuth drops the credentials kept from the last submission.
        this.accessAuth = null;
    }
}
