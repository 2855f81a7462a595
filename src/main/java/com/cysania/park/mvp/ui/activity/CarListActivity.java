/*
 * Shows the user's cars in a swipeable list that either hands a chosen plate number back to the
 * caller or opens the authentication screen for a tapped car. The IS_SELECT_CAR extra read in
 * initData decides which of those happens. Loading starts in onResume and in pull-to-refresh
 * through presenter.loadCarList. The CarListView2 callbacks below then fill the adapter, end the
 * refresh, or switch the load-state layer. A swipe delete goes through a confirm dialog, then
 * deleteCar2 and the presenter, and comes back as deleteCar(position), which trims the adapter.
 * initData creates the adapter and footer, so callbacks that touch them depend on it having run.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.CarListView2;
import com.cysania.park.di.component.CarListComponentImpl;
import com.cysania.park.di.module.CarListModule;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.event.SelectePlateNumEvent;
import com.cysania.park.mvp.presenter.CarListPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.CarListAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.dialog.CarUnAuthDialog;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.EventBus;

/**
 * 车辆列表
 */
public class CarListActivity extends BaseKeepTitleActivity<CarListPresenter> implements CarListView2 {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * Created in initData with an empty list and filled only through showCars.
     */
    private CarListAdapter adapter;
    /**
     * Inflated once in initData but attached to the list only by onCarSelected, which adds it when
     * the list has no footer yet.
     */
    private View footerView;
    /**
     * Starts as the SELECTED_CAR extra and is passed to the adapter as the current plate. In
     * select mode it is overwritten with the tapped plate before the event is posted.
     */
    private String selectedPlateNum;
    // true:返回车牌号, false:进入认证界面
    private boolean isSelectMode = false;

    /**
     * Installs a right-side delete menu on every row. initData calls it before
     * recyclerView.setAdapter, which keeps menu setup ahead of the adapter.
     */
    private void initContentLayout() {
        // 定义菜单创建器，在Item要创建时候被调用
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets a single full-height delete item, 65dp wide after AutoSizeUtils
                // converts it to pixels. The left menu stays empty, so rows swipe only one way.
                SwipeMenuItem deleteItem = new SwipeMenuItem(CarListActivity.this);
                deleteItem.setBackgroundColorResource(R.color.item_del_red);
                deleteItem.setTextSize(18);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(AutoSizeUtils.dp2px(CarListActivity.this, 65));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单Item点击监听。
        OnItemMenuClickListener menuItemClickListener = (menuBridge, position) -> {
            // The menu is closed before the dialog opens. The captured position is what the
            // confirm button later deletes.
            menuBridge.closeMenu();
            menuBridge.getDirection();
            menuBridge.getPosition();
            // 删除前先确认
            new DialogLauncher(CarListActivity.this)
                    .showConfirm(getString(R.string.delelet_my_car),
                            "取消", "确认",
                            new TwoButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    // Deletion happens only after confirmation, and it goes
                                    // through the presenter rather than straight to the adapter.
                                    deleteCar2(position);
                                }

                                // Cancelling leaves the list and the server data unchanged.
                                @Override
                                public void cancel() {

                                }
                            });

        };
        // 设置菜单Item点击监听。
        recyclerView.setOnItemMenuClickListener(menuItemClickListener);
    }

    /**
     * Looks up the id of the row at this adapter position and passes both to the presenter, so the
     * later deleteCar callback can drop the same row.
     */
    private void deleteCar2(int position) {
        String id = adapter.getItem(position).getId();
        presenter.deleteCar(id, position);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public void hideProgress() {
        // Switches the load-state layer to the network error page, from which onRetry restarts
        // loading.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CarListView2.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCars(List<CarBean> cars) {
        // Replaces the whole data set and redraws every row, with no item-level animation.
        adapter.setData(cars);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void deleteCar(int position) {
        // Removes the row at the position the presenter hands back, then redraws the full list.
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to false, so a plain launch opens in authentication mode. The
        // title also follows this flag.
        isSelectMode = getIntent().getBooleanExtra("IS_SELECT_CAR", false);
        selectedPlateNum = getIntent().getStringExtra("SELECTED_CAR");
        setTitleText(isSelectMode ? "选择车牌" : "我的车辆");
        // Auto load-more and load-more are both switched off, so the only gesture left is
        // pull-to-refresh.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Adds a 15dp item decoration drawn in white between rows.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0,
                AutoSizeUtils.dp2px(this, 15), getResources().getColor(R.color.white)));

        // 设置footerView
        footerView = LayoutInflater.from(this).inflate(R.layout.item_add_car, recyclerView, false);
        // The add-car row opens AddCarActivity. onResume then reloads the list when the user comes
        // back.
        footerView.findViewById(R.id.ll_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only goes through when isClickAllowed accepts this view id. The same gate
                // guards the other click handlers here.
                if (isClickAllowed(v.getId())) {
                    navigateTo(AddCarActivity.class, null);
                }
            }
        });
        footerView.findViewById(R.id.tv_why).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickAllowed(v.getId())) {
                    // Shows the unauthorised-car explanation dialog under the CarUnAuthTipDialog
                    // tag.
                    CarUnAuthDialog.newInstance().show(getSupportFragmentManager(), "CarUnAuthTipDialog");
                }
            }
        });


        // 设置菜单删除
        initContentLayout();

        adapter = new CarListAdapter(this, new ArrayList<CarBean>(), R.layout.item_car_list);
        // The selected plate may be null when the launching intent had no SELECTED_CAR extra.
        adapter.setSelectedPlate(selectedPlateNum);
        // 判断要不要设置状态
        adapter.setStatusGone(isSelectMode);
        adapter.setSelectListener((view, bean) -> {
            if (isClickAllowed(view.getId())) {
                if (isSelectMode) { // 如果是选择车牌,直接回调一个event
                    // Select mode stores the tapped plate, posts it on the default EventBus and
                    // finishes at once. Whoever listens for SelectePlateNumEvent receives the
                    // plate.
                    selectedPlateNum = bean.getPlateNum();
                    EventBus.getDefault().post(new SelectePlateNumEvent(selectedPlateNum));
                    finish();
                } else {
                    // A null or empty status counts as "0". Example: status null becomes "0",
                    // which matches none of 1, 3 or 4, so AuthCarActivity opens. Status "3"
                    // returns and nothing happens.
                    String status = TextUtils.isEmpty(bean.getStatus()) ? "0" : bean.getStatus();
                    if ("1".equals(status) || "3".equals(status) || "4".equals(status))
                        return;
                    // 跳转到认证界面
                    Intent intent = new Intent(this, AuthCarActivity.class);
                    // The auth screen receives the car id and plate under the ID and PLATE_NUM
                    // keys.
                    intent.putExtra("ID", bean.getId());
                    intent.putExtra("PLATE_NUM", bean.getPlateNum());
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh reloads the list. refreshCars or refreshFailed then end the
                // refresh spinner.
                presenter.loadCarList();
            }
        });

        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRetry(View v) {
        // Shows the loading page before reloading, so the error page does not stay up during the
        // retry.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadCarList();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a CarListModule holding this view, then
        // injects into this activity.
        CarListComponentImpl.Builder builder = CarListComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.carListModule(new CarListModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example from AddCarActivity or
        // AuthCarActivity, so the list reflects those changes. hideLoading dismisses the dialog.
        showLoadingDialog();
        presenter.loadCarList();
    }

    @Override
    public void killMyself() {
        CarListView2.super.killMyself();
    }

    @Override
    public void refreshCars() {
        // Ends the pull-to-refresh as successful and swaps the load-state layer to the real
        // content.
        refreshLayout.finishRefresh();
        loadService.showSuccess();
    }

    @Override
    public void onCarSelected(int selectedPosition) {
        // The footer count check keeps repeated calls from stacking footers.
        if (recyclerView.getFooterCount() == 0) {
            recyclerView.addFooterView(footerView);
        }
        // The add-car row is hidden only when selectedPosition is positive and not beyond the item
        // count. Example: with 5 items, a value of 3 hides it, while 0 or 6 shows it.
        if (selectedPosition > 0 && adapter.getItemCount() >= selectedPosition) {
            footerView.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        } else {
            footerView.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshFailed() {
        // Marks the refresh as failed and leaves the current rows as they are.
        refreshLayout.finishRefresh(false);
    }
}
