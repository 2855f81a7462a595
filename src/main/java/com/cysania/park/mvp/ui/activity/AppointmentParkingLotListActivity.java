/*
 * Shows the parking lots that can be booked for the map and road ids passed in the launching
 * intent, and passes a tapped lot to the presenter to start booking. initData reads both ids,
 * wraps the content area in a LoadSir load service, sets up the list and its click handler, then
 * asks the presenter to load lots. The presenter answers through the view callbacks below, which
 * switch the load service between content, empty and network-error layouts. The load service must
 * exist before any presenter call, because showContent, showRetry and showParkingLots all use it.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.di.component.DaggerAppointmentParkingLotComponent;
import com.cysania.park.di.module.AppointmentParkingLotListModule;
import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.cysania.park.mvp.presenter.AppointmentParkingLotListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.AppointmentParkingLotAdapter;
import com.cysania.park.mvp.ui.callback.AppointmentListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AppointmentParkingLotListActivity extends BaseActivity<AppointmentParkingLotListPresenter> implements AppointmentParkingLotView {

    private AppointmentParkingLotAdapter adapter;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    /**
     * Wraps llContent so that its area can be swapped for the loading, error or empty layouts;
     * assigned in initData.
     */
    private LoadService loadService;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("预约车位");
        String mapId = getIntent().getStringExtra("MAP_ID");
        String roadId = getIntent().getStringExtra("ROAD_ID");

        // A retry from the error layout shows the loading layout and reloads with the same mapId
        // and roadId captured here.
        loadService = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadParkingLots(mapId, roadId);
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and is attached before the first load, so showParkingLots
        // always has a list to fill.
        adapter = new AppointmentParkingLotAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the list is filled once by
        // loadParkingLots and only refilled through the reload listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener((view, position) -> {
            // A tap is ignored unless the base class's isClickAllowed check passes for this view
            // id; otherwise the bean at the tapped position goes to the presenter.
            if (isClickAllowed(view.getId())) {
                AppointmentParkingLotListBean lotListBean = adapter.getItem(position);
                presenter.openMakeAppointment(lotListBean);
            }
        });
        presenter.loadParkingLots(mapId, roadId);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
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
    public void showEmptyView() {
    }

    @Override
    public void showRetry() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public double getLongitude() {
        // A missing extra reads as 0.0, so a caller that omits LONGITUDE or LATITUDE gets a
        // coordinate of zero rather than an error.
        return getIntent().getDoubleExtra("LONGITUDE", 0.0);
    }

    @Override
    public double getLatitude() {
        return getIntent().getDoubleExtra("LATITUDE", 0.0);
    }

    @Override
    public void showParkingLots(List<AppointmentParkingLotListBean> parkingLotListBeans) {
        // The adapter is updated before the emptiness test, so an empty result also clears old
        // rows. A null or zero-size list replaces the content with the empty layout, while a
        // non-empty list leaves the visible state to showContent.
        adapter.setData(parkingLotListBeans);
        adapter.notifyDataSetChanged();
        if (parkingLotListBeans == null || parkingLotListBeans.size() == 0) {
            loadService.showCallback(AppointmentListEmptyCallback.class);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view, then injects the
        // presenter and other dependencies into this instance.
        DaggerAppointmentParkingLotComponent.Builder builder = DaggerAppointmentParkingLotComponent.builder()
                .appComponent(appComponent)
                .appointmentParkingLotListModule(new AppointmentParkingLotListModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_parking_lot_list;
    }
}
