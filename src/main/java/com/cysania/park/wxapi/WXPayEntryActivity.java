/*
 * Receives WeChat SDK callbacks: the shared IWXAPI from the application parses the incoming intent
 * and calls back onResp on this activity. A successful payment is broadcast over EventBus, and the
 * event type depends on whether the application has finished initializing. A cancel or failure
 * shows a toast and removes the stored order id. Invoice-authorization responses are only logged.
 * The activity finishes after every response.
 */
package com.cysania.park.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.mvp.model.entity.event.MessageEvent;
import com.cysania.park.mvp.model.entity.event.PayByWeiXinEvent;
import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API comes from the application singleton, so it must exist before this activity
        // starts.
        api = DMApplication.getInstance().getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log(WXPayEntryActivity.class.getSimpleName(), "onPayFinish, errCode = " + resp.errCode);
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // When initialized, the result code is sent as a MessageEvent; otherwise a
                // PayByWeiXinEvent is posted instead.
                if (DMApplication.getInstance().initialized) {
                    EventBus.getDefault().post(new MessageEvent(resp.errCode));
                } else {
                    EventBus.getDefault().post(new PayByWeiXinEvent());
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.getInstance().show(this, "取消支付");
                // Cancelled and failed payments both clear the saved "orderid" preference; only
                // success keeps it.
                PrefsStore.remove(this, "orderid");
            } else {
                ToastUtil.getInstance().show(this, "支付失败");
                PrefsStore.remove(this, "orderid");
            }
        } else if (resp.getClass().equals(WXInvoiceAuthInsert.Resp.class)) {
            WXInvoiceAuthInsert.Resp authResp = (WXInvoiceAuthInsert.Resp) resp;
            String wxorderid = authResp.wxOrderId;

            LogUtils.log(WXPayEntryActivity.class.getSimpleName(), "errcode:" + authResp.errCode
                    + " wxorderid:" + wxorderid);
            if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
            }

        }
        // Runs for every response type, including types neither branch handles.
        finish();
    }
}
