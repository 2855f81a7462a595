/*
 * Invoice-issuing screen that hosts tabbed pages. The order type, total amount and selected order
 * ids arrive as intent extras. They are handed to an InvoicePagerAdapter, whose pages back a
 * ViewPager that the TabLayout follows. Navigation, closing and loading calls go to
 * InvoiceEmptyView's default methods, not to BaseActivity's.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.InvoiceEmptyView;
import com.cysania.park.di.component.InvoiceComponent;
import com.cysania.park.di.module.InvoiceBinder;
import com.cysania.park.mvp.presenter.InvoicePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.InvoicePagerAdapter;

import java.util.ArrayList;

/**
 * 开具发票页面
 */
public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceEmptyView {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The Interface.super form calls InvoiceEmptyView's default method and skips any
        // BaseActivity version.
        InvoiceEmptyView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 标题
        setTitleText("开具电子发票");
        String orderType = getIntent().getStringExtra("INVOICE_CONTENT");
        // A missing total reads as 0, while a missing order list leaves ids null and that null is
        // passed on to the adapter.
        double totalMoney = getIntent().getDoubleExtra("INVOICE_TOTAL_MONEY", 0);
        ArrayList<String> ids = getIntent().getStringArrayListExtra("INVOICE_ORDER_LIST");
        // 获取适配器
        InvoicePagerAdapter pagerAdapter = new InvoicePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitle(orderType);
        pagerAdapter.setAmount(totalMoney);
        pagerAdapter.setSelectedIds(ids);
        // The adapter is set before setupWithViewPager so that the tabs are built from its pages.
        viewPager.setAdapter(pagerAdapter);
        // 联动tablayout
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects this activity through a module that wraps it as the view.
        InvoiceComponent.builder()
                .appComponent(appComponent)
                .invoiceBinder(new InvoiceBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice;
    }

    @Override
    public void killMyself() {
        InvoiceEmptyView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        InvoiceEmptyView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        InvoiceEmptyView.super.showLoading();
    }
}
