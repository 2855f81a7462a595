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
import com.scwang.smartrefresh.layout.a.i;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.e_2;
import com.yanzhenjie.recyclerview.g;
import com.yanzhenjie.recyclerview.j;
import com.yanzhenjie.recyclerview.k;
import com.yanzhenjie.recyclerview.l;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

/**
 * Lists the user's saved marks. Tapping a row opens its detail page, and swiping a row shows a
 * single cancel action. Pull refresh, retry and outside mark changes all restart locating.
 */
public class MyMarkListActivity extends BaseKeepTitleActivity<MyMarkListPresenter> implements CollectionView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    RxPermissions rxPermissions;
    private CollectionAdapter adapter;

    private void initContentLayout() {
        adapter = new CollectionAdapter(this, new ArrayList<>());
        recyclerView.setOnItemClickListener(new e_2() {
            @Override
            public void a(View view, int adapterPosition) {
                CollectionBean information = (CollectionBean) adapter.getItem(adapterPosition);
                // A null item is ignored and nothing opens.
                if (information != null) {
                    Intent intent;
                    // Road type "2" opens ParkingLotDetailActivity. Any other value, including
                    // null, opens RoadInfoDetailActivity, and both get the same four extras.
                    if ("2".equals(information.getRoadType())) {
                        intent = new Intent(MyMarkListActivity.this, ParkingLotDetailActivity.class);
                    } else {
                        intent = new Intent(MyMarkListActivity.this, RoadInfoDetailActivity.class);
                    }
                    intent.putExtra("MAP_ID", information.getMapId());
                    intent.putExtra("ROAD_ID", information.getRoadId());
                    intent.putExtra("LATITUDE", information.getLatitude());
                    intent.putExtra("LONGITUDE", information.getLongitude());
                    startActivity(intent);
                }
            }

        });

        refreshLayout.a(new com.scwang.smartrefresh.layout.d.e_2() {

            @Override
            public void a(@NonNull i layout) {
                // This callback restarts locating instead of calling loadMarks. onRetry and
                // onRoadMarkChange take the same path.
                mPresenter.startLocating();
            }

            @Override
            public void b(@NonNull i layout) {
                // Continues from the presenter's current page index.
                mPresenter.loadMarks(mPresenter.getPageIndex(), false);
            }
        });
        recyclerView.setAdapter(adapter);

        // initLocation must run before the first startLocating. The loading dialog is shown before
        // locating starts.
        mPresenter.initLocation();
        showLoading();
        mPresenter.startLocating();
    }

    private void initToolbar() {
        // Every row gets the same single right-side item, whatever its viewType. Its width is 90
        // dp converted to pixels for this screen.
        recyclerView.setSwipeMenuCreator(new k() {
            @Override
            public void a(com.yanzhenjie.recyclerview.i leftMenu, com.yanzhenjie.recyclerview.i rightMenu, int viewType) {
                l deleteItem = new l(MyMarkListActivity.this);
                deleteItem.a(R.color.item_del_red);
                deleteItem.d(18);
                deleteItem.a("取消收藏");
                deleteItem.c(Color.WHITE);
                deleteItem.e(AutoSizeUtils.dp2px(MyMarkListActivity.this, 90));
                deleteItem.b(-1);
                rightMenu.a(deleteItem);
            }
        });//侧边菜单创建

        recyclerView.setOnItemMenuClickListener(new g() {
            @Override
            public void a(j menuBridge, int adapterPosition) {
                menuBridge.a();
                menuBridge.b();
                menuBridge.c();
                CollectionBean information = (CollectionBean) adapter.getItem(adapterPosition);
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
    public void initView(Bundle savedInstanceState) {
        //设置标题
        setTitleText("我的收藏");

        refreshLayout.f(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The swipe menu and its click listener are installed before initContentLayout sets the
        // adapter and starts the first locate.
        initToolbar();
        initContentLayout();
    }

    @Override
    protected void onRetry(View view) {//重试
        loadService.showCallback(LoadingCallback.class);
        mPresenter.startLocating();
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerMyMarkListComponent.builder()
                .appComponent(appComponent)
                .myMarkListModule(new MyMarkListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void showCollections(List<CollectionBean> collections, boolean isLoadMore, PositionEntity position) {
        // Position is set before the list, so rows bound after notifyDataSetChanged already see
        // it. isLoadMore only chooses between refreshLayout.b() and refreshLayout.a().
        adapter.setPosition(position);
        adapter.setList(collections);
        adapter.notifyDataSetChanged();
        if (!isLoadMore) {
            refreshLayout.b();
        } else {
            refreshLayout.a();
        }
        // Only a zero item count switches to the empty page. Otherwise the current page stays
        // until showContent.
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(MarkListEmptyCallback.class);
        }
    }

    @Override
    public void showEmpty() {
        refreshLayout.c(false);
        refreshLayout.b(false);
    }

    @Override
    public void refreshCollections() {
        // Shows the network error page. Retrying from it goes through onRetry.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Subscriber
    public void onRoadMarkChange(RoadMarkChangeEvent event) {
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
        hideLoadingDialog();
    }

    @Override
    public void showContent() {
        refreshLayout.c();
        refreshLayout.h(false);
        // showSuccess replaces whichever loading, empty or error page was showing.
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
