/*
 * Shows the user's month cards in a pull-to-refresh list, with links to apply for a new card and
 * to the payment records. Every onResume and every pull-down calls presenter.loadMonthCards, and
 * the presenter answers through showMonthCards, showNoMonthCards, showNoCar or showNetError. The
 * adapter is made once in initContentLayout and reused; each new list replaces its data wholesale.
 * Loading, empty, no-car and network-error pages come from loadService in the base class, and
 * onRetry reloads from those pages.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.MonthCardListComponentImpl;
import com.cysania.park.di.module.MonthCardModule;
import com.cysania.park.contract.MonthCardListView;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.presenter.MonthCardListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.MonthCardAdapter;
import com.cysania.park.mvp.ui.callback.CarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MonthCardListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MonthCardListActivity extends BaseKeepTitleActivity<MonthCardListPresenter> implements MonthCardListView {
    private MonthCardAdapter adapter;

    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private void initContentLayout() {
        // Only pull-down refresh is used; load-more is off here and auto load-more is off in
        // initData.
        refreshLayout.setEnableLoadMore(false);
        // Starts with an empty list; showMonthCards fills it later.
        adapter = new MonthCardAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
        // Despite the method's name, this only hooks pull-down refresh to a full reload of the
        // list.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            presenter.loadMonthCards();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_card_list;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("月卡办理");
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set before initContentLayout attaches the adapter.
        recyclerView.setLayoutManager(layoutManager);

        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View v) {
        // Switches the page back to loading before reloading, so a retry from an error or empty
        // page shows progress.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadMonthCards();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MonthCardListComponentImpl.builder().setAppComponent(appComponent)
                .monthCardModule(new MonthCardModule(this))
                .build().inject(this);
    }

    @Override
    public void killMyself() {
        // Uses the interface's default behaviour rather than finishing directly; showLoading below
        // does the same.
        MonthCardListView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        MonthCardListView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showMonthCards(List<MonthCardBean> cards) {
        // The payment-record link is shown only when there are cards. showNoMonthCards and
        // showNoCar hide it again.
        tvRight.setTextContent("缴费记录");
        tvRight.setVisibility(View.VISIBLE);
        // setData replaces the whole list and notifyDataSetChanged redraws every row; there is no
        // per-item diffing.
        adapter.setData(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMonthCards() {
        tvRight.setVisibility(View.GONE);
        loadService.showCallback(MonthCardListEmptyCallback.class);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.finishRefresh();
        // Clears any no-more-data state left on the layout after a refresh.
        refreshLayout.setNoMoreData(false);
        // Shows the list content, replacing any loading, empty or error page.
        loadService.showSuccess();
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showNoCar() {
        tvRight.setVisibility(View.GONE);
        loadService.showCallback(CarListEmptyCallback.class);
    }

    @Override
    public void stopLoadMore() {
        // Passing false ends both the refresh and the load-more as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @OnClick({R.id.tv_apply, R.id.tv_right})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_right:
                intent = new Intent(this, MonthCardRenewRecordActivity.class);
                break;
            case R.id.tv_apply:
                intent = new Intent(this, SelectParkingLotActivity.class);
                break;
            default:
                // Any other id returns without launching anything.
                return;
        }
        launchActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made on the apply or record screens
        // show without a manual pull.
        showLoadingDialog();
        presenter.loadMonthCards();
    }
}
