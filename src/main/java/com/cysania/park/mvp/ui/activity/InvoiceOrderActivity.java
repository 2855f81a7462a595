/*
 * Lists the orders tied to one invoice, whose id arrives as the INVOICE_ID intent extra and is
 * exposed through getRecordKeyword. initData sets up the list, then initContentLayout shows a
 * loading dialog and requests page 1. Pull-to-refresh reloads page 1, and load-more asks for the
 * presenter's current page index. Results come back through showRecords, showEmptyRecords,
 * stopRefreshing and stopLoadMore. These finish the refresh layout's animations and switch the
 * load-service page.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.InvoiceOrderView;
import com.cysania.park.di.component.DaggerInvoiceOrderComponent;
import com.cysania.park.di.module.InvoiceOrderModule;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.cysania.park.mvp.presenter.InvoiceOrderPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.InvoiceOrderAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InvoiceOrderActivity extends BaseKeepTitleActivity<InvoiceOrderPresenter> implements InvoiceOrderView {


    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private InvoiceOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_order;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        InvoiceOrderView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("关联订单");
        // Load-more fires only when the user pulls up, not automatically on reaching the end of
        // the list.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Spaces items 10 dp apart, converted to pixels for this screen and filled with the
        // background colour.
        RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.background_bg));
        recyclerView.addItemDecoration(itemDecoration);
        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View view) {
        // Swaps the error page for the loading page, then restarts from page 1 with the refresh
        // flag set.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadRecords(1, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceOrderComponent
                .builder()
                .appComponent(appComponent)
                .invoiceOrderModule(new InvoiceOrderModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void killMyself() {
        InvoiceOrderView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        InvoiceOrderView.super.showLoading();
    }


    @Override
    public void showRecords(List<InvoiceOrderRecordBean> list, boolean hasNextPage) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // With no next page, load-more is locked behind the no-more-data state. Otherwise only the
        // current load-more animation ends.
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        adapter.getItemCount();
    }


    @Override
    public void showEmptyRecords() {
        refreshLayout.finishRefresh();
        // Clears the no-more-data flag so a later load-more is not blocked, then shows the content
        // page.
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public String getRecordKeyword() {
        return getIntent().getStringExtra("INVOICE_ID");
    }

    @Override
    public void stopRefreshing() {
        // Passing false ends both the refresh and load-more animations as failed rather than
        // successful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void stopLoadMore() {
        // Switches the content area to the network error page; onRetry handles the retry from
        // there.
        loadService.showCallback(NetErrorCallback.class);
    }

    protected void initContentLayout() {
        adapter = new InvoiceOrderAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The dialog opened here is closed through hideLoading.
        showLoadingDialog();
        presenter.loadRecords(1, true);
    }

    private void initToolbar() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                presenter.loadRecords(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more passes the presenter's own page index with false, while refresh always
                // passes page 1 with true.
                presenter.loadRecords(presenter.getPageIndex(), false);
            }
        });
    }

}
