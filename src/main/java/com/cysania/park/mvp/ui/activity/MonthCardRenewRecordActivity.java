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
import com.jess.arms.b.a.a_2;
import com.jess.arms.mvp.c_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.d.e_2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of month card payment records with pull-to-refresh and load-more. The page index is
 * held by the presenter.
 */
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
        // Retry shows the loading state and restarts from page 1 as a refresh.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadRecords(1, true);
    }

    @Override
    public void d() {
        c_2.c(this);
    }

    @Override
    public void c() {
        dismissLoadingDialog();
    }

    @Override
    public void clearRenewRecords() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void appendRenewRecords(List<MonthCardRenewRecordBean> renewRecords, boolean pullToRefresh) {
        // The adapter gets the list that was passed in, and the whole list view is redrawn.
        adapter.setItems(renewRecords);
        adapter.notifyDataSetChanged();
        // The pullToRefresh flag picks which refresh-layout call ends the request. Load-more
        // results take one branch and refreshes take the other.
        if (!pullToRefresh)
            refreshLayout.b();
        else refreshLayout.a();
        // An empty list switches to the empty-records page. This check comes after the
        // refresh-layout call, so the pending request is ended either way.
        if(renewRecords.size() == 0)
            loadService.showCallback(MonthCardRenewRecordListEmptyCallback.class);
    }


    @Override
    public void showRenewEmpty() {
        refreshLayout.c();
        refreshLayout.h(false);
        // 表面已加载完毕
        loadService.showSuccess();
    }

    @Override
    public void stopRenewRefresh() {
        refreshLayout.c(false);
        refreshLayout.b(false);
    }

    @Override
    public void a(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    private void initToolbar() {
        // Pulling down always reloads page 1. Loading more uses whatever page index the presenter
        // holds at that moment.
        refreshLayout.a(new e_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                presenter.loadRecords(1, true);
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                presenter.loadRecords(presenter.getPageIndex(), false);
            }
        });
    }

    private void initContentLayout() {
        // The adapter starts empty, and records arrive through appendRenewRecords.
        adapter = new MonthCardRenewRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        showLoadingDialog();
        presenter.loadRecords(1, true);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        setTitleText("缴费记录");
        refreshLayout.f(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // This runs before initToolbar, so the first page request is sent before the refresh
        // listeners are attached.
        initContentLayout();
        initToolbar();
    }

    @Override
    public void a(a_2 appComponent) {
        MonthCardRenewRecordComponent.MonthCardRenewRecordComponentBuilder builder = MonthCardRenewRecordComponent
                .newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new MonthCardRenewRecordModule(this));
        builder.build().inject(this);
    }

    @Override
    public void b() {
        c_2.b(this);
    }
}
