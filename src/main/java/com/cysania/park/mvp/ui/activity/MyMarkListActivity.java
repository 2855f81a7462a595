/*
 * Lists the user's saved roads and parking lots in a swipeable, pull-to-refresh list driven by
 * MyMarkListPresenter. The first load, pull-to-refresh, retry and a RoadMarkChangeEvent all enter
 * through the presenter's startLocating; load-more asks for the presenter's current page index.
 * The presenter reports back through showCollections, showEmpty, refreshCollections and
 * hideProgress, which update the adapter, the refresh footer and the load-service page. Tapping a
 * row opens a detail screen picked by road type. Swiping a row reveals a menu item that asks the
 * presenter to cancel that mark.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.CollectionView;
import com.cysania.park.di.component.DaggerMyMarkListComponent;
import com.cysania.park.di.module.MyMarkListModule;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.event.RoadMarkChangeEvent;
import com.cysania.park.mvp.presenter.MyMarkListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.CollectionAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MarkListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

public class MyMarkListActivity extends BaseKeepTitleActivity<MyMarkListPresenter> implements CollectionView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    RxPermissions rxPermissions;
    private CollectionAdapter adapter;

    /**
     * Creates the adapter with an empty list and attaches the row and refresh listeners. It then
     * starts the first load, so it must run after the layout manager and the swipe menu are set.
     */
    private void initContentLayout() {
        adapter = new CollectionAdapter(this, new ArrayList<>());
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // getItem may yield null for a position, and then the tap does nothing.
                CollectionBean information = adapter.getItem(adapterPosition);
                if (information != null) {
                    Intent intent;
                    // A road type of "2" opens the parking-lot screen. Any other value opens the
                    // road screen, including null, because "2".equals(null) is false.
                    if ("2".equals(information.getRoadType())) {
                        intent = new Intent(MyMarkListActivity.this, ParkingLotDetailActivity.class);
                    } else {
                        intent = new Intent(MyMarkListActivity.this, RoadInfoDetailActivity.class);
                    }
                    // Either screen receives the same four extras.
                    intent.putExtra("MAP_ID", information.getMapId());
                    intent.putExtra("ROAD_ID", information.getRoadId());
                    intent.putExtra("LATITUDE", information.getLatitude());
                    intent.putExtra("LONGITUDE", information.getLongitude());
                    startActivity(intent);
                }
            }

        });

        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh uses the same locating entry as the first load, retry and
                // mark-change events.
                mPresenter.startLocating();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Load-more reads the page to fetch from the presenter, so this class keeps no
                // page count of its own.
                mPresenter.loadMarks(mPresenter.getPageIndex(), false);
            }
        });
        recyclerView.setAdapter(adapter);

        // startLocationTimer must run before the first startLocating. The loading dialog is shown before
        // locating starts.
        mPresenter.startLocationTimer();
        showLoading();
        mPresenter.startLocating();
    }

    private void initToolbar() {
        // Builds one full-height item on the right side. A height of -1 equals
        // ViewGroup.LayoutParams.MATCH_PARENT. The width is 90dp converted to pixels, so on a
        // display with density 3 it is 270px.
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyMarkListActivity.this);
                deleteItem.setBackgroundColorResource(R.color.item_del_red);
                deleteItem.setTextSize(18);
                deleteItem.setText("取消收藏");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(AutoSizeUtils.dp2px(MyMarkListActivity.this, 90));
                deleteItem.setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
            }
        });//侧边菜单创建

        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before the cancel request so the row does not stay swiped
                // open.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();
                // The menu position indexes the same adapter data that the tap handler reads.
                CollectionBean information = adapter.getItem(adapterPosition);
                mPresenter.cancelMark(information.getCollectId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_mark_list;
    }

    /**
     * 初始化View
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //设置标题
        setTitleText("我的收藏");

        // With auto load-more off, the next page loads only when the user pulls up past the list's
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Swipe menu setup runs before initContentLayout, so the creator and menu listener are in
        // place before the adapter is attached.
        initToolbar();
        initContentLayout();
    }

    @Override
    protected void onRetry(View view) {//重试
        // Shows the loading page, then restarts from locating, just like pull-to-refresh.
        loadService.showCallback(LoadingCallback.class);
        mPresenter.startLocating();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyMarkListComponent.builder()
                .appComponent(appComponent)
                .myMarkListModule(new MyMarkListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void showCollections(List<CollectionBean> collections, boolean hasNextPage, PositionEntity position) {
        // Position is set before the list, so rows bound after notifyDataSetChanged already see
        // it. With no next page (hasNextPage false) the footer shows no more data.
        adapter.setPosition(position);
        adapter.setData(collections);
        adapter.notifyDataSetChanged();
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // The count is checked after setData, so an empty result puts the empty page over the
        // list. A non-empty result leaves the load-service page unchanged here, and hideProgress
        // reveals the content.
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(MarkListEmptyCallback.class);
        }
    }

    @Override
    public void showEmpty() {
        // Ends both the refresh and load-more animations as failed (false). It changes neither the
        // list nor the load-service page.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void refreshCollections() {
        // Replaces the content with the network-error page.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Subscriber
    public void onRoadMarkChange(RoadMarkChangeEvent event) {
        // Any mark change reloads the whole list through locating.
        mPresenter.startLocating();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void hideProgress() {
        // Ends the refresh and resets the no-more-data footer, so load-more works again after an
        // earlier last page. It then reveals the content page.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
