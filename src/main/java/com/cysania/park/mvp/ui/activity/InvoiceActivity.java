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
import com.jess.arms.mvp.c_2;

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
    public void a(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // 标题
        setTitleText("开具电子发票");
        String orderType = getIntent().getStringExtra("INVOICE_CONTENT");
        double totalMoney = getIntent().getDoubleExtra("INVOICE_TOTAL_MONEY", 0);
        ArrayList<String> ids = getIntent().getStringArrayListExtra("INVOICE_ORDER_LIST");
        // 获取适配器
        InvoicePagerAdapter pagerAdapter = new InvoicePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitle(orderType);
        pagerAdapter.setAmount(totalMoney);
        pagerAdapter.setSelectedIds(ids);
        viewPager.setAdapter(pagerAdapter);
        // 联动tablayout
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        InvoiceComponent.builder()
                .appComponent(appComponent)
                .invoiceBinder(new InvoiceBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_invoice;
    }

    @Override
    public void b() {
        c_2.b(this);
    }

    @Override
    public void c() {
        c_2.a(this);
    }

    @Override
    public void d() {
        c_2.c(this);
    }
}
