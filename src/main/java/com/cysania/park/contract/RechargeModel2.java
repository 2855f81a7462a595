/*
 * Model contract for recharging. It fetches recharge rules as a list of RechargeRuleBean and
 * queries rules for a money string and an int type. It also creates a Wechat recharge order or
 * submits a recharge, each with an open id and a money string.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface RechargeModel2 extends IModel {

    Observable<Response<List<RechargeRuleBean>>> getRechargeRules();

    Observable<Response<String>> queryRechargeRules(String rechargeMoney, int type);

    Observable<Response<WechatOrderBean>> createRechargeOrder(String openId, String rechargeMoney, int totalFee);

    Observable<Response<String>> submitRecharge(String openId, String rechargeMoney, int couponNo);

}
