package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.InvoiceHistoryView;
import com.cysania.park.di.component.InvoiceHistoryComponent;
import com.cysania.park.di.module.InvoiceHistoryModule;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.presenter.InvoiceHistoryPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.InvoiceHistoryAdapter;
import com.cysania.park.mvp.ui.callback.InvoiceHistoryEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.a.a_2;
import com.jess.arms.e.h;
import com.jess.arms.mvp.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.d.e_2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 开票历史
 */
public class InvoiceHistoryActivity extends BaseKeepTitleActivity<InvoiceHistoryPresenter>
        implements InvoiceHistoryView, a_2.c_2 {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private InvoiceHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void a(@NonNull Intent intent) {
        h.a(intent);
        com.jess.arms.e.a_2.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        setTitleText("开票历史");
        refreshLayout.f(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setPadding(0, AutoSizeUtils.dp2px(this, 15), 0, 0);
        RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration(this,
                0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(recyclerItemDecoration);
        initContentLayout();
        initToolbar();
    }

    private void initToolbar() {
        // 点击事件
        adapter.a(this);
        adapter.setOnInvoiceClickListener((v, invoice) -> {
            if (isClickAllowed(v.getId()))
                presenter.confirmCancel(invoice.getId());
        });
        // 下拉刷新上拉加载数据
        refreshLayout.a(new e_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                presenter.loadInvoices(1, true);
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                presenter.loadInvoices(presenter.getPageIndex(), false);
            }
        });
    }

    @Override
    public void a(View view, int position) {
        presenter.openInvoiceAt(position);
    }

    @Override
    protected void onRetry(View view) {
        loadService.showCallback(LoadingCallback.class);
        presenter.loadInvoices(1, true);
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        InvoiceHistoryComponent.builder()
                .appComponent(appComponent)
                .invoiceHistoryModule(new InvoiceHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        h.a(message);
        showToast(message);
    }

    @Override
    public void b() {
        c_2.b(this);
    }

    @Override
    public void c() {
        dismissLoadingDialog();
    }

    @Override
    public void d() {
        showLoading();
    }

    @Override
    public void stopLoadMore() {
        refreshLayout.c();
        refreshLayout.h(false);
        loadService.showSuccess();
    }

    /**
     * 初始化加载布局
     */
    protected void initContentLayout() {
        adapter = new InvoiceHistoryAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        showLoading();
        presenter.loadInvoices(1, true);
    }

    @Override
    public void showHistory(List<InvoiceHistoryBean> invoices, boolean isRefresh) {
        adapter.a(invoices);
        adapter.notifyDataSetChanged();
        // 加载完毕
        if (!isRefresh)
            refreshLayout.b();
        else
            refreshLayout.a();
        // 显示空界面
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(InvoiceHistoryEmptyCallback.class);
        }
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.c(false);
        refreshLayout.b(false);
    }
}
