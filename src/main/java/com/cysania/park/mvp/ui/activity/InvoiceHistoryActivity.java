/*
 * Lists invoice history with pull-to-refresh and pull-up paging. initData sets up the list;
 * initContentLayout then creates the adapter and requests page 1, and only after that does
 * initToolbar attach listeners to that adapter and to the refresh layout. showHistory replaces the
 * adapter data and tells the refresh layout whether more pages exist. stopLoadMore,
 * stopRefreshing, showEmptyHistory and onRetry drive the refresh state and loadService's status
 * views.
 */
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
import com.dm.library.adapter.ItemClickSupport;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 开票历史
 */
public class InvoiceHistoryActivity extends BaseKeepTitleActivity<InvoiceHistoryPresenter>
        implements InvoiceHistoryView, ItemClickSupport.OnItemClickListener {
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("开票历史");
        // With auto load-more off, the next page is fetched only when the user pulls up past the
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setPadding(0, AutoSizeUtils.dp2px(this, 15), 0, 0);
        RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration(this,
                0, AutoSizeUtils.dp2px(this, 10), getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(recyclerItemDecoration);
        // initContentLayout must run before initToolbar, because initToolbar calls methods on the
        // adapter that initContentLayout creates.
        initContentLayout();
        initToolbar();
    }

    private void initToolbar() {
        // 点击事件
        adapter.setOnItemClickListener(this);
        // The per-item invoice action passes isClickAllowed and then sends only the invoice id to
        // presenter.confirmCancel.
        adapter.setOnInvoiceClickListener((v, invoice) -> {
            if (isClickAllowed(v.getId()))
                presenter.confirmCancel(invoice.getId());
        });
        // 下拉刷新上拉加载数据
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 with the flag set to true.
                presenter.loadInvoices(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks the presenter which page comes next, so page tracking stays in
                // the presenter.
                presenter.loadInvoices(presenter.getPageIndex(), false);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the list position is passed to the presenter.
        presenter.openInvoiceAt(position);
    }

    @Override
    protected void onRetry(View view) {
        // The loading view is shown before the page-1 request, so the status view changes at once.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadInvoices(1, true);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        InvoiceHistoryComponent.builder()
                .appComponent(appComponent)
                .invoiceHistoryModule(new InvoiceHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void killMyself() {
        InvoiceHistoryView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void stopLoadMore() {
        // Ends the refresh gesture, re-enables load-more after an earlier no-more-data state and
        // shows the list content.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    /**
     * 初始化加载布局
     */
    protected void initContentLayout() {
        adapter = new InvoiceHistoryAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The loading view is shown before the first page-1 request.
        showLoading();
        presenter.loadInvoices(1, true);
    }

    @Override
    public void showHistory(List<InvoiceHistoryBean> invoices, boolean hasNextPage) {
        adapter.setData(invoices);
        // Without a next page, the footer goes into its no-more-data state, which lasts until
        // stopLoadMore clears it.
        adapter.notifyDataSetChanged();
        // 加载完毕
        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();
        // 显示空界面
        if (adapter.getItemCount() == 0) {
            // The empty view depends on the adapter's item count after the update, not on the size
            // of the page passed in.
            loadService.showCallback(InvoiceHistoryEmptyCallback.class);
        }
    }

    @Override
    public void showEmptyHistory() {
        // Covers the list with the network-error view.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void stopRefreshing() {
        // Both calls pass false, so any running refresh or load-more ends as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
