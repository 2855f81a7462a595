/*
 * Lists parking-space orders with pull-to-refresh and pull-up load-more, and opens the detail
 * screen for a tapped order. initData registers LoadSir on the content frame, sets up the list and
 * the refresh callbacks, then requests page 1. The presenter drives the screen through the view
 * callbacks. showAppointments replaces the list contents, stopRefreshing and stopLoadMore end the
 * refresh animations, and showNetError swaps in an error view whose reload retries page 1.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.di.component.OrderListComponent;
import com.cysania.park.di.module.OrderListModule;
import com.cysania.park.contract.AppointmentOrderListView;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.presenter.MyParkingLotOrderListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.OrderListAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.NoRecordListEmptyCallback;
import com.dm.library.adapter.ItemClickSupport;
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

/**
 * 订单列表
 */
public class MyParkingLotOrderListActivity extends BaseActivity<MyParkingLotOrderListPresenter> implements AppointmentOrderListView {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout contentView;

    /**
     * Wraps contentView so that the loading, empty, error and content states replace one another
     * in that frame. It is set in initData and used by the later callbacks.
     */
    private LoadService loadService;
    private OrderListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        OrderListComponent.builder()
                .appComponent(appComponent)
                .module(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_parking_lot_order_list;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleText("车位订单");
        //初始化LoadSir
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // When a state view asks for a reload, the LoadSir loading view is shown before
                // page 1 is requested again.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadOrders(1, true);
            }
        });
        //初始化RecyclerView
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; showAppointments later replaces its data.
        adapter = new OrderListAdapter(this, new ArrayList<AppointmentOrderListBean>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tap is acted on only when isClickAllowed accepts the item view's id.
                if (isClickAllowed(itemView.getId())) {
                    AppointmentOrderListBean bean = adapter.getItem(position);
                    Intent intent = new Intent(MyParkingLotOrderListActivity.this, MyParkingLotOrderDetailActivity.class);
                    // These extra keys are the ones MyParkingLotOrderDetailActivity reads in its
                    // initData.
                    intent.putExtra("ID", bean.getId());
                    intent.putExtra("SHARE_NUM", bean.getShareNum());
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The first callback restarts from page 1 with refresh true.
                presenter.loadOrders(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The second callback asks for the presenter's current page with refresh false.
                presenter.loadOrders(presenter.getPage(), false);
            }
        });
        //加载数据
        showLoading();
        // The first request shows the loading dialog, while a reload uses the LoadSir loading
        // view.
        presenter.loadOrders(1, true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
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
    public void launchActivity(@NonNull Intent intent) {
        AppointmentOrderListView.super.launchActivity(intent);
    }

    @Override
    public void showAppointments(List<AppointmentOrderListBean> list, boolean hasNextPage) {
        // The whole list goes to the adapter and is fully redrawn. With no next page (hasNextPage
        // false) the footer shows no more data.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // When hasNextPage is false, the footer is put into its no-more-data state. stopRefreshing
        // clears that state again with setNoMoreData(false).
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // An empty list swaps the frame to the empty-record view. A non-empty list does not call
        // showSuccess here; in this class only stopRefreshing does.
        if(list.size()==0){
            loadService.showCallback(NoRecordListEmptyCallback.class);
        }
    }

    @Override
    public void killMyself() {
        AppointmentOrderListView.super.killMyself();
    }

    @Override
    public void showNetError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.finishRefresh();
        // Clearing the no-more-data flag after a refresh lets load-more work again from the fresh
        // page 1.
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void stopLoadMore() {
        // Both finish calls pass false, which marks whichever of refresh or load-more is running
        // as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

}
