/*
 * Shows a paged, pull-to-refresh list of roads, keeps the app-wide current position updated from a
 * one-shot location request, and opens road details or route planning from list taps. initData
 * builds the adapter, a locator with a timeout and the refresh listeners, then loads page 1 behind
 * a loading dialog; for load-more the presenter supplies the next page index. Location fixes are
 * stored on DMApplication, and onRoadClick later reads that position as the navigation start.
 * Location starts once permission is granted and again on each resume when both location
 * permissions are held; onDestroy stops and destroys the locator.
 */
package com.cysania.park.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.LocationView;
import com.cysania.park.di.component.DaggerRoadListComponent;
import com.cysania.park.di.module.RoadListModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.presenter.RoadListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.RoadListAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.dm.library.adapter.ItemClickSupport;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RoadListActivity extends BaseKeepTitleActivity<RoadListPresenter> implements LocationView,
        ItemClickSupport.OnItemClickListener, RoadListAdapter.OnRoadClickListener, LocationCallback {
    @Inject
    RxErrorHandler rxErrorHandler;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until initData creates it; startLocation and onDestroy check for null, so calls made
     * before initData do nothing.
     */
    private AMapLocator locationTimeoutHelper;//此工具为设置了超时时间的定位工具
    private RoadListAdapter adapter;

    private void startLocation() {
        if (locationTimeoutHelper != null) {
            locationTimeoutHelper.startOnceLocation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_road_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("路段列表");

        // With auto load-more off, the next page is fetched only when the user pulls up, through
        // onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before initRefreshLayout runs, because that method registers the
        // item click listener on it.
        adapter = new RoadListAdapter(this);
        adapter.setOnRoadClickListener(this);
        recyclerView.setAdapter(adapter);

        //定位超时时间为30秒
        locationTimeoutHelper = new AMapLocator(this, 30 * 1000);
        // The activity itself receives the location callbacks; a successful fix is stored app-wide
        // in onLocationSuccess.
        locationTimeoutHelper.setListener(this);

        // Permission is requested before the first load; on success one location fix starts, while
        // on either failure nothing happens and the list still loads.
        requestLocationPermission();
        initRefreshLayout();

        showLoadingDialog();
        // true with page 1 marks a reload from the start, matching onRefresh; load-more passes
        // false with the presenter's page index.
        presenter.loadRoads(1, true);
    }

    @Override
    protected void onRetry(View view) {
        // Retry switches the load-state view back to loading and reloads the first page.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadRoads(1, true);
    }

    /**
     * Both the system location service and the app's location permission must be available;
     * without them, item taps and the go-here action silently do nothing.
     */
    private boolean isLocationAvailable() {
        return MapUtils.checkLocationService(this)
                && MapUtils.checkLocationPermission(this);
    }

    private void initRefreshLayout() {
        adapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                presenter.loadRoads(1, true);
            }

            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // The presenter tracks which page to request next, so this activity keeps no
                // paging state.
                presenter.loadRoads(presenter.getPageIndex(), false);
            }
        });
    }

    private void requestLocationPermission() {
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                startLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions(this), rxErrorHandler);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        RoadInfo entity = adapter.getItem(position);
        // The detail screen opens only when location is usable, with the road's id and road id
        // passed as the MAP_ID and ROAD_ID extras.
        if (isLocationAvailable()) {
            Intent intent = new Intent(this, RoadInfoDetailActivity.class);
            intent.putExtra("MAP_ID", entity.getId());
            intent.putExtra("ROAD_ID", entity.getRoadId());
            startActivity(intent);
        }
    }

    @Override
    public void onRoadClick(View view, RoadInfo f) {
        // Taps that the base class's per-id click check rejects are ignored before any branching.
        if (!isClickAllowed(view.getId())) return;
        if (view.getId() == R.id.iv_n_p_l_goto_here) {//这里去
            if (!isLocationAvailable())
                return;
            // The start point is the last position saved by onLocationSuccess; if no fix has
            // arrived yet, or the road has no coordinates, the tap does nothing.
            PositionEntity startPosition = DMApplication.getInstance().getPosition();
            LatLng coordinates = f.getLatLng();
            if (startPosition == null || coordinates == null)
                return;
            // Both points are converted to NaviLatLng and passed as the START_POINT and END_POINT
            // extras for route calculation.
            NaviLatLng startNaviLatLng = new NaviLatLng(startPosition.latitude, startPosition.longitude);
            NaviLatLng endNaviLatLng = new NaviLatLng(coordinates.latitude, coordinates.longitude);
            Intent intent = new Intent(RoadListActivity.this, CalculateRouteActivity.class);
            intent.putExtra("START_POINT", startNaviLatLng);
            intent.putExtra("END_POINT", endNaviLatLng);
            startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRoadListComponent.builder()
                .appComponent(appComponent)
                .roadListModule(new RoadListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        showToast(message);
    }

    @Override
    public void onLocationSuccess(PositionEntity position) {
        // Saved app-wide so that onRoadClick and other screens read the latest fix.
        DMApplication.getInstance().setPosition(position);
    }

    @Override
    public void onLocationFailed(String message) {

    }

    @Override
    public LatLng getCurrentLatLng() {
        // Null when the launching intent did not supply CENTER_LATLNG.
        return this.getIntent().getParcelableExtra("CENTER_LATLNG");
    }

    @Override
    public void onDestroy() {
        // Location is stopped before the locator is destroyed, and both happen before
        // super.onDestroy tears the activity down.
        if (locationTimeoutHelper != null) {
            locationTimeoutHelper.stopLocation();//停止定位
            locationTimeoutHelper.destroy();//销毁定位
        }
        this.rxErrorHandler = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both coarse and fine permission must be granted; a new fix starts every time the screen
        // resumes, so a permission granted while away takes effect on return.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }
}
