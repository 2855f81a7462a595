/*
 * Shows the fixed coupon-rules layout under its title; it uses no injected presenter, so
 * setupActivityComponent is left empty.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class RulesForCouponsActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.rules_for_coupons;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("优惠券使用说明");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
