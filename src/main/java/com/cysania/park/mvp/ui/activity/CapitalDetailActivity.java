/*
 * Shows a paged list of capital detail entries with pull-to-refresh and pull-up load-more. Every
 * load goes through presenter.loadCapitalDetails. The presenter reports back through
 * appendCapitalDetails, stopCapitalRefresh, clearCapitalDetails and showNetError. loadService
 * switches the page between the loading, network-error, empty and content states. initData must
 * set the layout manager before initContentLayout attaches the adapter and asks for page 1.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.CapitalDetailView;
import com.cysania.park.di.component.CapitalDetailComponent;
import com.cysania.park.di.module.CapitalDetailBinder;
import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.cysania.park.mvp.presenter.CapitalDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.CapitalDetailAdapter;
import com.cysania.park.mvp.ui.callback.CapitalDetailEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CapitalDetailActivity extends BaseKeepTitleActivity<CapitalDetailPresenter> implements CapitalDetailView {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initContentLayout and null until initData has run.
     */
    private CapitalDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_detail;
    }

    @Override
    protected void onRetry(View v) {
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCapitalDetails(1, true);
    }

    @Override
    public void clearCapitalDetails() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void stopCapitalRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CapitalDetailView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("资金明细");
        // With auto load-more off, the next page loads only on an explicit pull-up, not when the
        // list is scrolled to the end.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // initContentLayout fires the first request before initToolbar registers the refresh
        // listeners.
        initContentLayout();
        initToolbar();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CapitalDetailComponent.CapitalDetailComponentBuilder builder = CapitalDetailComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(new CapitalDetailBinder(this));
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        CapitalDetailView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        CapitalDetailView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    private void initContentLayout() {
        adapter = new CapitalDetailAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Uses the interface's default showLoading, not the loadService callback that onRetry
        // uses.
        showLoading();
        presenter.loadCapitalDetails(1, true);
    }

    private void initToolbar() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCapitalDetails(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number comes from the presenter, and the flag is false, where a refresh
                // passes page 1 and true.
                presenter.loadCapitalDetails(presenter.getPageNumber(),false);
            }
        });
    }

    @Override
    public void appendCapitalDetails(List<CapitalDetailBean> capitalDetails, boolean hasNextPage) {
        // Hands the list to the adapter and redraws every row.
        adapter.setData(capitalDetails);
        adapter.notifyDataSetChanged();
        // When hasNextPage is false, the footer shows no-more-data and further pull-ups stop
        // asking for pages.
        if(!hasNextPage){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Runs after load-more has been finished. For example, a first page with 0 items and
        // hasNextPage false closes load-more and then shows the empty state.
        if (capitalDetails.size()==0){
            loadService.showCallback(CapitalDetailEmptyCallback.class);
        }
    }


}
