/*
 * Lists roads (RoadInfo) open for reservation, with the list and location text delivered by the
 * presenter through the view callbacks. initData registers the content area with LoadSir, sets up
 * the list, starts the presenter's countdown and location permission request, and wires item
 * clicks. Page state changes by callback: showRoads puts up the empty page when there is no data,
 * hideEmpty shows the network-error page and hides the location, and showError and refreshRoads
 * bring the content back. Tapping the right-hand text opens the user's reservation orders through
 * the presenter.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.RoadListView;
import com.cysania.park.di.component.AppointmentListComponent;
import com.cysania.park.di.module.AppointmentListModule;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.presenter.AppointmentListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.AppointmentAdapter;
import com.cysania.park.mvp.ui.callback.AppointmentListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AppointmentListActivity extends BaseActivity<AppointmentListPresenter> implements RoadListView {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_right)
    DTextView tvRight;

    RxPermissions rxPermissions;

    private AppointmentAdapter adapter;
    private LoadService loadService;

    @Override
    public void hideEmpty() {
        tvLocation.setVisibility(View.GONE);
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showError() {
        // Shows the registered content itself, replacing any loading, error or empty page.
        loadService.showSuccess();
    }

    private void initAdapter() {
        setRightText("我的预约");
        // The presenter is started before the adapter exists; setupListeners must still run after
        // this method, since it registers on adapter.
        this.presenter.startCountdown();
        this.presenter.requestLocationPermission();
        // Starts empty; showRoads later puts in the presenter's list.
        List<RoadInfo> data = new ArrayList<>();
        adapter = new AppointmentAdapter(this, data);
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // Pull-to-refresh and load-more are both off, so the list changes only when the presenter
        // calls showRoads.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener((itemView, position) -> {
            if (!isClickAllowed(itemView.getId())) return;
            RoadInfo item = adapter.getItem(position);
            this.presenter.navigateToAppointment(item);
        });
    }

    @Override
    public void startActivity2(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("预约车位");
        // Tapping the error or empty page shows the loading page and requests location permission
        // again, as initAdapter does.
        loadService = LoadSir.getDefault().register(llContent, v -> {
            loadService.showCallback(LoadingCallback.class);
            this.presenter.requestLocationPermission();
        });
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
        // Must follow initAdapter, because it registers the item listener on adapter.
        setupListeners();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        AppointmentListComponent.AppointmentListComponentBuilder builder =
                AppointmentListComponent.builder();
        builder.appComponent(appComponent);
        builder.appointmentListModule(new AppointmentListModule(this));
        builder.build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appointment_list;
    }

    @Override
    public void killMyself() {
        RoadListView.super.killMyself();
    }

    /**
     * Dismisses the loading dialog, the same as hideLoading.
     */
    @Override
    public void showLoading3() {
        dismissLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLocation(String location) {
        tvLocation.setText(location);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshRoads() {
        // Restores the content page through showError.
        showError();
    }

    @Override
    public void showRoads(List<RoadInfo> list) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // Data is set first, so a null or empty list still clears the rows before the empty page
        // appears. A non-empty list leaves the current page state as it is.
        if (list == null || list.size() == 0) {
            loadService.showCallback(AppointmentListEmptyCallback.class);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // tvLocation is visible while loading is true and gone otherwise.
        tvLocation.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        if (isClickAllowed(view.getId())) {
            presenter.openAppointmentOrders();
        }
    }
}
