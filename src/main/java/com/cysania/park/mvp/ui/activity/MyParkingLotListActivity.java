/*
 * Lists the user's shared parking lots, with pull-to-refresh, swipe-to-delete and navigation per
 * item. onResume shows the loading dialog and reloads page 1, so the list is requested again each
 * time the screen comes to the foreground. The presenter replies through showParkingLots,
 * showEmpty, showNetworkError, showContent and onLoadFailed. A LoadSir service wraps the content
 * frame and swaps it between content, empty, error and loading states; its retry reloads page 1.
 * Tapping an item opens one of two detail screens, chosen by share status, and the title and
 * header actions open the guide, create or order-list screens or start a service call.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.MyParkingLotView;
import com.cysania.park.di.component.DaggerMyParkingLotListComponent;
import com.cysania.park.di.module.AboutModule2;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.cysania.park.mvp.presenter.MyParkingLotListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.MyParkingLotAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MyParkingLotListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.adapter.ItemClickSupport;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyParkingLotListActivity extends BaseActivity<MyParkingLotListPresenter> implements MyParkingLotView {

    @BindView(R.id.tv_parking_lot_guide)
    TextView tvParkingLotGuide;
    /**
     * Clicking this view calls the presenter instead of opening a screen.
     */
    @BindView(R.id.tv_phone)
    ImageView tvPhone;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Registered with LoadSir in initData; the status callbacks replace this frame's visible
     * content.
     */
    @BindView(R.id.fl_content)
    FrameLayout contentView;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * showEmpty hides this view and showParkingLots shows it again.
     */
    @BindView(R.id.v_bottom_line)
    View vBottomLine;

    /**
     * Handed to the presenter through getRxPermissions.
     */
    RxPermissions rxPermissions;
    private MyParkingLotAdapter adapter;
    /**
     * Null until initData registers it; showContent, showEmpty and showNetworkError all depend on
     * it.
     */
    private LoadService loadService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view; inject fills presenter, which initData
        // and the listeners below call.
        DaggerMyParkingLotListComponent.Builder builder = DaggerMyParkingLotListComponent.builder();
        builder.appComponent(appComponent);
        builder.aboutModule2(new AboutModule2(this));
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showContent() {
        // Ends the refresh animation and resets the no-more-data footer state before switching the
        // LoadSir status back to the content.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void showNetworkError() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
    public void showEmpty() {
        vBottomLine.setVisibility(View.GONE);
        loadService.showCallback(MyParkingLotListEmptyCallback.class);
    }

    @Override
    public void onLoadFailed() {
        // Passing false ends both the refresh and the load-more as failed, so the header and
        // footer show their failed state.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * hasNextPage is not used. The adapter's data is replaced wholesale, so for a load-more page the
     * presenter must pass the full accumulated list, or earlier rows disappear.
     */
    @Override
    public void showParkingLots(List<MyParkingLotBean> data, boolean hasNextPage) {
        vBottomLine.setVisibility(View.VISIBLE);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_parking_lot_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("我的车位");
        setRightText("车位订单");
        // Site info is requested once here, apart from the list, which onResume loads.
        presenter.loadSiteInfo();

        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry from a status callback first shows the loading callback, then asks for
                // page 1 again.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadParkingLots(1, true);
            }
        });

        // Auto load-more is switched off here, and initRecyclerView switches off load-more itself.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first initData, so this is the initial list load as well as
        // the reload on return from another screen.
        showLoadingDialog();
        presenter.loadParkingLots(1, true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    private void initRecyclerView() {
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets one delete item on its right side, 105 dp wide (converted to
                // pixels) and as tall as the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyParkingLotListActivity.this);
                deleteItem
                        .setBackgroundColorResource(R.color.item_del_red)
                        .setTextSize(18)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(AutoSizeUtils.dp2px(MyParkingLotListActivity.this, 105))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);

            }
        });

        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // bean is captured by the dialog listener, so a confirm deletes the lot that was
                // swiped, identified by its shareNum.
                MyParkingLotBean bean = adapter.getItem(position);
                // only lots with share status "6" may be deleted
                if ("6".equals(bean.getShareStatus())) {
                    new DialogLauncher(MyParkingLotListActivity.this)
                            .showConfirm("确定要删除该车位？", getString(R.string.cancel), getString(R.string.confirm), new TwoButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    // The menu closes only on confirm; cancel has an empty body
                                    // and leaves the menu open.
                                    menuBridge.closeMenu();
                                    menuBridge.getDirection();
                                    menuBridge.getPosition();
                                    presenter.deleteParkingLot(bean.getShareNum());
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                } else {
                    // Lots with any other status get an informational alert, and its button closes
                    // the swipe menu.
                    new DialogLauncher(MyParkingLotListActivity.this).showAlert("该车位不能删除", getString(R.string.i_know), () -> {
                        menuBridge.closeMenu();
                    });
                }
            }
        });

        // Starts with an empty list, which showParkingLots replaces later.
        adapter = new MyParkingLotAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Taps that the base-class guard rejects for this view id open nothing.
                if (!isClickAllowed(v.getId())) {
                    return;
                }
                MyParkingLotBean item = adapter.getItem(position);
                Intent intent = null;
                // Status "0", "1" or "6" opens MyParkingLotDetail1Activity; any other value,
                // including null, opens MyParkingLotDetail2Activity, so status "3" goes to the
                // second screen.
                if ("0".equals(item.getShareStatus()) || "1".equals(item.getShareStatus()) || "6".equals(item.getShareStatus())) {
                    intent = new Intent(MyParkingLotListActivity.this, MyParkingLotDetail1Activity.class);
                } else {
                    intent = new Intent(MyParkingLotListActivity.this, MyParkingLotDetail2Activity.class);
                }
                // MyParkingLotDetail2Activity reads this same key in its initData.
                intent.putExtra("SHARE_NUM", item.getShareNum());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1.
                presenter.loadParkingLots(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for whatever page number the presenter currently holds.
                presenter.loadParkingLots(presenter.getPage(), false);
            }
        });
    }


    @OnClick({R.id.tv_right, R.id.tv_parking_lot_guide, R.id.tv_create, R.id.tv_phone})
    public void onViewClicked(View view) {

        // Repeated or rejected clicks are dropped before any navigation.
        if (!isClickAllowed(view.getId())) {
            return;
        }

        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_parking_lot_guide:
                intent = new Intent(this, ParkingLotRentGuideActivity.class);
                break;
            case R.id.tv_phone:
                // The presenter handles the call, so this case returns before startActivity.
                presenter.callServicePhone();
                return;
            case R.id.tv_create:
                intent = new Intent(this, CreateShareParkingLotActivity.class);
                break;
            case R.id.tv_right:
                intent = new Intent(this, MyParkingLotOrderListActivity.class);
                break;
            // Other ids return early, so startActivity never receives the null intent.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Delegates to the default killMyself in MyParkingLotView.
        MyParkingLotView.super.killMyself();
    }
}
