/*
 * Shows the user's parking-space income, with a total at the top and a paged list below that
 * supports pull-to-refresh and pull-up loading. The activity wraps the content in its own LoadSir
 * service and sends page requests to the presenter. Results come back through the IncomeView
 * methods, which fill the adapter, end the refresh and load-more animations, and switch between
 * loading, error, empty and success states. Refresh and reload request page 1 with the reset flag,
 * while load-more asks the presenter for its page index.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.IncomeView;
import com.cysania.park.di.component.MyIncomeComponent;
import com.cysania.park.di.module.MyIncomeDelegate;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.cysania.park.mvp.presenter.MyIncomePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.MyIncomeAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.NoRecordListEmptyCallback;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements IncomeView {

    @BindView(R.id.ll_content)
    LinearLayout contentView;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private LoadService loadService;
    private MyIncomeAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("我的车位收益");
        // Registered before any request, so presenter callbacks that use loadService find it set.
        // The reload listener shows the loading state and asks for page 1 again.
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadIncome(1, true);
            }
        });
        // Load-more runs only on an explicit pull-up.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list so the view has an adapter before data arrives.
        adapter = new MyIncomeAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
        // The dialog covers the first request, and hideLoading dismisses it.
        showLoading();
        presenter.loadIncome(1, true);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadIncome(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the presenter's page index and false, unlike refresh, which always uses
                // page 1 and true.
                presenter.loadIncome(presenter.getPageIndex(), false);
            }
        });
    }

    @Override
    public int initView(Bundle saveInstanceState) {
        return R.layout.activity_my_income;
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

    @Override
    public void showLoadError() {
        // Switches the content to the network-error state.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showTotalIncome(String totalIncome) {
        // Shows the text exactly as the presenter supplies it.
        tvTotalIncome.setText(totalIncome);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        IncomeView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        IncomeView.super.killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The inject call fills presenter with this activity as the view of MyIncomeDelegate;
        // initData calls presenter, so injection has to come first.
        MyIncomeComponent.MyIncomeComponentBuilder builder = MyIncomeComponent.newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new MyIncomeDelegate(this));
        builder.build().inject(this);
    }

    @Override
    public void showIncome(List<MyIncomeBean.ItemBean> incomeList, boolean hasNextPage) {
        // Hands the list to the adapter, then redraws every row.
        adapter.setData(incomeList);
        adapter.notifyDataSetChanged();
        // With no next page (hasNextPage false) the footer shows no more data.
        if (!hasNextPage)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else refreshLayout.finishLoadMore();
        // An empty list replaces the content with the no-records state, after the footer has been
        // settled above.
        if(incomeList.size() == 0)
            loadService.showCallback(NoRecordListEmptyCallback.class);
    }

    @Override
    public void refreshIncome() {
        // Ends a successful refresh and clears the no-more-data flag, so pull-up works again after
        // a refresh even if the last page had been reached.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        // 表面已加载完毕
        loadService.showSuccess();
    }

    @Override
    public void showEmpty() {
        // Marks both refresh and load-more as failed, leaving the LoadSir state unchanged.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
