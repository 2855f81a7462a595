/*
 * Lists month-card payment records in a pull-to-refresh list that pages through the presenter. A
 * refresh or retry asks for page 1 with the reset flag, while a pull-up asks for
 * presenter.getPageIndex() without it. The presenter answers through the view methods, which hand
 * the list to the adapter, end the refresh or load-more animation, and switch the base class's
 * LoadSir state between loading, error, empty and success. The first load starts from initData
 * behind a loading dialog.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.MonthCardRenewRecordView;
import com.cysania.park.di.component.MonthCardRenewRecordComponent;
import com.cysania.park.di.module.MonthCardRenewRecordModule;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.cysania.park.mvp.presenter.MonthCardRenewRecordPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.MonthCardRenewRecordAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MonthCardRenewRecordListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MonthCardRenewRecordActivity extends BaseKeepTitleActivity<MonthCardRenewRecordPresenter> implements MonthCardRenewRecordView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private MonthCardRenewRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_card_renew_record;
    }

    @Override
    protected void onRetry(View v) {
        // A retry shows the loading state, then reloads from page 1, just like a pull-down
        // refresh.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadRecords(1, true);
    }

    @Override
    public void showLoading() {
        // Delegates to the contract's default method; the first load opens its dialog directly in
        // initContentLayout.
        MonthCardRenewRecordView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void clearRenewRecords() {
        // Switches the content to the network-error state.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void appendRenewRecords(List<MonthCardRenewRecordBean> renewRecords, boolean hasNextPage) {
        // Hands the records to the adapter, then redraws every row.
        adapter.setData(renewRecords);
        adapter.notifyDataSetChanged();
        // With no next page (hasNextPage false) the footer shows no more data.
        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else refreshLayout.finishLoadMore();
        // An empty result replaces the list with the empty-records state, after the footer has
        // already been settled above.
        if(renewRecords.size() == 0)
            loadService.showCallback(MonthCardRenewRecordListEmptyCallback.class);
    }


    @Override
    public void showRenewEmpty() {
        // Ends a successful refresh and clears the no-more-data flag, so a later pull-up can load
        // again even after the last page was reached.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        // 表面已加载完毕
        loadService.showSuccess();
    }

    @Override
    public void stopRenewRefresh() {
        // Passing false marks both animations as failed; the LoadSir state is left unchanged.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MonthCardRenewRecordView.super.launchActivity(intent);
    }

    private void initToolbar() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecords(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks the presenter which page to request and passes false, unlike
                // refresh, which always uses page 1 and true.
                presenter.loadRecords(presenter.getPageIndex(), false);
            }
        });
    }

    private void initContentLayout() {
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        adapter = new MonthCardRenewRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        showLoadingDialog();
        // The first request for page 1 runs behind the dialog opened just above, and hideLoading
        // dismisses it.
        presenter.loadRecords(1, true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("缴费记录");
        // Load-more fires only on an explicit pull-up, not automatically when the list reaches its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The content is set up and the first request sent before the refresh listener is
        // attached.
        initContentLayout();
        initToolbar();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The inject call fills presenter with this activity as the view of
        // MonthCardRenewRecordModule; initData uses presenter afterwards.
        MonthCardRenewRecordComponent.MonthCardRenewRecordComponentBuilder builder = MonthCardRenewRecordComponent
                .newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new MonthCardRenewRecordModule(this));
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        MonthCardRenewRecordView.super.killMyself();
    }
}
