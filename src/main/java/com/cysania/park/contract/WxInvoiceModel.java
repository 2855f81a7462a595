/*
 * Model contract for Wechat invoicing: it fetches an access-auth bean and builds an invoice auth
 * request. It also submits an invoice with token, type, title, amount, phone, order number and an
 * order-card JSONArray.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WXInvoiceAuthInsertReqBean;
import com.cysania.park.mvp.model.entity.WxAccessAuthBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import org.json.JSONArray;

public interface WxInvoiceModel extends IModel {
    Observable<Response<InvoiceRecordBean>> submitInvoice(String token, String invoiceType, String invoiceTitle, double invoiceAmount
            , String phoneMob, String orderNo, JSONArray orderCardMap);

    Observable<Response<WxAccessAuthBean>> getWxAccessAuth();

    /**
     * Amount is a double here and in submitInvoice, while the timestamp and access token travel as
     * Strings.
     */
    Observable<Response<WXInvoiceAuthInsertReqBean>> createInvoiceAuthRequest(double invoiceAmount, String invoiceRequestId
            , String accessToken, String currentTimestamp);
}
