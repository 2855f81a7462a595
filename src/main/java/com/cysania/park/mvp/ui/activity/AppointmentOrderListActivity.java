/*
 * Lists the user's appointment orders in a pull-to-refresh, paged list driven by
 * AppointmentOrderListPresenter. initData builds the list and requests page 1. The presenter then
 * calls back into showOrderList, hideProgress, refreshOrders or showEmpty, which update the
 * adapter, the refresh layout and the loadService state screens. Retry, pull-to-refresh and two
 * event-bus events all call loadOrders(1, true), while load-more uses the presenter's own page
 * index. Item taps pass through isClickAllowed before the presenter opens the order detail.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.AppointmentOrderListView2;
import com.cysania.park.di.component.DaggerAppointmentOrderListComponent;
import com.cysania.park.di.module.AppointmentOrderListModule;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.model.entity.event.AppointmentOrderStatusChangeEvent;
import com.cysania.park.mvp.model.entity.event.CancelAppointmentEvent;
import com.cysania.park.mvp.presenter.AppointmentOrderListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.AppointOrderAdapter;
import com.cysania.park.mvp.ui.callback.AppointmentOrderListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的预约
 */
public class AppointmentOrderListActivity
        extends BaseKeepTitleActivity<AppointmentOrderListPresenter>
        implements AppointmentOrderListView2 {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * Created in initContentLayout with an empty list; showOrderList replaces its data as a whole
     * on each call.
     */
    private AppointOrderAdapter adapter;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("我的预约");

        // With auto load-more off, the next page loads only when the user pulls up, not when the
        // list merely scrolls to the end.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // initContentLayout must run before initToolbar, because initToolbar attaches the item
        // listener to adapter, which stays null until initContentLayout creates it.
        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View view) {
        // Puts the loading screen back before asking for page 1 again.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadOrders(1, true);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger injects presenter, and the module is given this activity as the view it reports
        // to.
        DaggerAppointmentOrderListComponent.Builder builder = DaggerAppointmentOrderListComponent.builder();
        builder.appComponent(appComponent);
        builder.appointmentOrderListModule(new AppointmentOrderListModule(this));
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        // delegates to the view interface's default implementation
        AppointmentOrderListView2.super.killMyself();
    }

    @Override
    public void showLoading() {
        // delegates to the view interface's default implementation
        AppointmentOrderListView2.super.showLoading();
    }

    @Override
    public void hideProgress() {
        // Ends a refresh as successful and clears any earlier no-more-data state, so load-more
        // works again after a reload.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void showEmpty() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void refreshOrders() {
        // Passing false ends both the refresh and the load-more as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The adapter's contents are replaced by data on every call, so data must be non-null.
     * With no next page (hasNextPage false) the footer shows no more data.
     */
    @Override
    public void showOrderList(List<AppointmentOrderListBean> data, boolean hasNextPage) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // For example, hasNextPage false locks the footer into its no-more-data state until
        // hideProgress calls setNoMoreData(false).
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        else {
            refreshLayout.finishLoadMore();
        }

        // An empty list replaces the content with the empty-list screen. The success screen is
        // restored only by hideProgress.
        if (data.size() == 0) {
            loadService.showCallback(AppointmentOrderListEmptyCallback.class);
        }
    }

    private void initContentLayout() {
        // The adapter starts with an empty list, so the RecyclerView has an adapter before the
        // first response arrives.
        List<AppointmentOrderListBean> data = new ArrayList<>();

        adapter = new AppointOrderAdapter(this, data);
        recyclerView.setAdapter(adapter);

        // The loading state is shown before the first request.
        showLoading();
        presenter.loadOrders(1, true);
    }

    private void initToolbar() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrders(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false is passed together with the presenter's getPageIndex(), so the page to
                // load next is tracked by the presenter, not here.
                presenter.loadOrders(presenter.getPageIndex(), false);
            }
        });

        adapter.setOnItemClickListener((view, adapterPosition) -> {
            // The tap is gated by isClickAllowed on the clicked view's id; the row at
            // adapterPosition is then handed to the presenter.
            if (isClickAllowed(view.getId())) {
                AppointmentOrderListBean bean = adapter.getItem(adapterPosition);
                presenter.openOrderDetail(bean);
            }
        });
    }

    /**
     * 预约订单完成更新列表
     */
    @Subscriber
    public void onAppointmentOrderCompleteEvent(AppointmentOrderStatusChangeEvent event) {
        // The whole list is reloaded from page 1, not just the changed item.
        presenter.loadOrders(1, true);
    }

    /**
     * 取消预约更新列表
     */
    @Subscriber
    public void onCancelAppointment(CancelAppointmentEvent event) {
        // As with the status event, the list reloads from page 1.
        presenter.loadOrders(1, true);
    }
}
