/*
 * Paged list of withdrawal records with a month label and pull-to-refresh. initData wires a
 * LoadSir wrapper around the content, the adapter and the refresh listener, then requests page 1
 * as a refresh; the presenter calls back through clearPlates, showPlates and the loading methods.
 * Refresh and the reload button both restart from page 1, while load-more asks the presenter for
 * its next page number. Tapping the month label opens a date picker, built on first use, that
 * rewrites the label.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.PlateListView;
import com.cysania.park.di.component.DaggerWithdrawRecordComponent;
import com.cysania.park.di.module.WithdrawRecordModule;
import com.cysania.park.mvp.presenter.WithdrawRecordListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.WithdrawRecordAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NoRecordListEmptyCallback;
import com.dm.library.picker.DatePicker;
import com.dm.library.util.DateUtil;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WithdrawRecordListActivity extends BaseActivity<WithdrawRecordListPresenter> implements PlateListView {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout contentView;

    /**
     * Wraps contentView so it can switch between loading, empty and normal content; created in
     * initData before any presenter call.
     */
    private LoadService loadService;
    private DatePicker timePicker;
    private WithdrawRecordAdapter recordAdapter;

    /**
     * Auto load-more is turned off in initData, so load-more here fires only from the user's pull
     * gesture.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecordList(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecordList(presenter.getNextPage(), false);
            }
        });
    }

    /**
     * Ends the refresh animation, re-enables load-more after an earlier no-more-data state, and
     * restores the normal content page.
     */
    @Override
    public void clearPlates() {
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("提现记录");
        tvMonth.setText(DateUtil.formatMonth(System.currentTimeMillis()));
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading page before requesting page 1 again, so the user sees progress
                // instead of the page that offered the reload.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadRecordList(1, true);
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recordAdapter = new WithdrawRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(recordAdapter);
        initRefreshLayout();
        // A loading dialog covers the first request; the presenter is expected to end it through
        // hideLoading.
        showLoading();
        presenter.loadRecordList(1, true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithdrawRecordComponent
                .builder()
                .appComponent(appComponent)
                .withdrawRecordModule(new WithdrawRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record_list;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /**
     * Hands the list to the adapter and redraws it. A false refresh flag marks the list as having
     * no more data, so further load-more gestures stop; for example an empty list with refresh
     * true ends the load-more animation and then switches to the empty-record page.
     */
    @Override
    public void showPlates(List<String> plates, boolean refresh) {
        recordAdapter.setData(plates);
        recordAdapter.notifyDataSetChanged();
        if (!refresh)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();
        if (plates.size() == 0) {
            loadService.showCallback(NoRecordListEmptyCallback.class);
        }
    }

    @OnClick(R.id.tv_month)
    public void onViewClicked(View view) {
        if (!isClickAllowed(view.getId()))
            return;
        // The picker is built once and reused, so its listener is attached only once.
        if (timePicker == null) {
            timePicker = new DatePicker(this);
            timePicker.setType(new boolean[]{true, true, false, false, false, false});
            timePicker.setStartDate(2018,1,1);
            timePicker.setEndDateToNow();
            timePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    // Only the label changes here; the list is not reloaded.
                    tvMonth.setText(DateUtil.formatMonth(date.getTime()));
                }
            });
        }
        timePicker.show();
    }
}
