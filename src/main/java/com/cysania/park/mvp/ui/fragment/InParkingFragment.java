/*
 * Shows a paged list of parking records, either in progress or completed depending on the
 * IS_PARKING_COMPLETE argument. initData reads that flag, sets up the list, adds the
 * swipe-to-delete menu for completed records only, and then initAdapter shows the loading dialog
 * and requests page 1 from the presenter. Pull-to-refresh reloads page 1, pull-up loads the
 * presenter's current page, and the presenter reports back through showParkRecords, onLoadFailed,
 * showPage and the LoadSir state methods. Tapping a record opens a detail or payment screen chosen
 * by its status.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.di.component.DaggerInParkingComponent;
import com.cysania.park.di.module.InParkingModule;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.presenter.InParkingPresenter;
import com.cysania.park.mvp.ui.activity.AfterPayParkActivity;
import com.cysania.park.mvp.ui.activity.ParkRecordDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.ParkRecordAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.ParkRecordEmptyCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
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
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InParkingFragment extends BaseFragment<InParkingPresenter> implements ParkRecordListView, ItemClickSupport.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * Wraps ll_content in onViewCreated and switches it between loading, error, empty and content
     * states.
     */
    protected LoadService loadService;

    private ParkRecordAdapter adapter;
    /**
     * Read once from the arguments and passed on every loadRecords call, so refresh and load-more
     * keep asking for the same kind of record.
     */
    private boolean parkingComplete;

    /**
     * initData reads IS_PARKING_COMPLETE from this bundle, and a missing key reads as false.
     */
    public static InParkingFragment newInstance(Bundle bundle) {
        InParkingFragment fragment = new InParkingFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Refresh always asks for page 1 with the reset flag, while load-more asks for whatever page
     * the presenter holds, so the presenter decides which page comes next.
     */
    private void initRefresh() {
        adapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                presenter.loadRecords(1, true, parkingComplete);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                presenter.loadRecords(presenter.getPage(), false, parkingComplete);
            }
        });

    }

    /**
     * Each row gets one red delete item on the right, 90 dp wide; a height of -1 is the
     * MATCH_PARENT value, so the item fills the row height.
     */
    private void initSwipeMenu() {
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = AutoSizeUtils.dp2px(activity, 90);
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                deleteItem.setBackgroundColorResource(R.color.item_del_red);
                deleteItem.setTextSize(18);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(-1);
                rightMenu.addMenuItem(deleteItem);
            }

        });

        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed first, then the record at the tapped position is passed with
                // that position to presenter.confirmDelete.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();
                ParkRecordBean record = adapter.getItem(adapterPosition);
                presenter.confirmDelete(record, adapterPosition);
            }

        });
    }

    /**
     * Ends the refresh, re-enables load-more after an earlier no-more-data state, and shows the
     * content layout.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    /**
     * Shows the network-error layout; tapping it triggers the reload listener registered in
     * onViewCreated.
     */
    @Override
    public void refreshRecords() {
        loadService.showCallback(NetErrorCallback.class);
    }

    /**
     * Treats page as an adapter position: the item at that index is removed and the whole list is
     * redrawn.
     */
    @Override
    public void showPage(int page) {
        adapter.removeItem(page);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing false ends both the refresh and load-more animations in their failed state,
     * whichever one was running.
     */
    @Override
    public void onLoadFailed() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_in_parking, container, false);
    }


    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parkingComplete = getArguments().getBoolean("IS_PARKING_COMPLETE");
        // Load-more runs only when the user pulls up at the end of the list, not automatically on
        // reaching it.
        refreshLayout.setEnableAutoLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(activity, 0, AutoSizeUtils.dp2px(activity, 10),
                getResources().getColor(R.color.background_bg)));
        // The swipe menu is set before initAdapter attaches the adapter, which SwipeRecyclerView
        // requires.
        if (parkingComplete) {
            initSwipeMenu();
        }
        initAdapter();
        initRefresh();
    }

    /**
     * Status 2 opens ParkRecordDetailActivity with the order number and pay type; any other status
     * opens AfterPayParkActivity with the order and parking numbers. A null record from the
     * presenter is ignored.
     */
    @Override
    public void onItemClick(View v, int position) {
        ParkRecordBean record = presenter.getRecord(position);
        if (record == null) {
            return;
        }
        Intent intent;
        if ("2".equals(record.getStatus())) {
            intent = new Intent(getActivity(), ParkRecordDetailActivity.class);
            intent.putExtra("RECORD_ORDERNUM", record.getOrderNum());
            intent.putExtra("PAYTYPE", record.getPayType());
        } else {
            intent = new Intent(getActivity(), AfterPayParkActivity.class);
            intent.putExtra("ORDER_NUM", record.getOrderNum());
            intent.putExtra("PARKING_NUM", record.getParkingNum());
        }
        startIntent(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerInParkingComponent.builder().appComponent(appComponent)
                .inParkingModule(new InParkingModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        activity.showToast(message);
    }

    /**
     * For a final page (hasNextPage false), load-more ends and further loading is disabled until
     * showEmpty resets it; if the adapter then holds no rows, the empty-record layout replaces the
     * list.
     */
    @Override
    public void showParkRecords(List<ParkRecordBean> result, boolean hasNextPage) {
        adapter.setData(result);
        adapter.notifyDataSetChanged();
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(ParkRecordEmptyCallback.class);
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Starts with an empty list so the view can be drawn before the first page returns; page 1 is
     * then requested with the reset flag while the loading dialog shows.
     */
    protected void initAdapter() {
        adapter = new ParkRecordAdapter(getActivity(), new ArrayList<ParkRecordBean>());
        recyclerView.setAdapter(adapter);
        showLoadingDialog();
        presenter.loadRecords(1, true, parkingComplete);
    }

    /**
     * rootView comes from the base class, and registration runs here because the layout has been
     * inflated by now. Retrying from the error layout shows the loading state and reloads page 1.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
        loadService = LoadSir.getDefault().register(llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadRecords(1, true, parkingComplete);
            }
        });
    }

}
