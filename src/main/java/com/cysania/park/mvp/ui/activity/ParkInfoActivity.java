/*
 * Lists parking notices in a pull-to-refresh list and opens a detail screen for the tapped item.
 * On start it shows a loading state and asks the presenter for page 1. The presenter reports back
 * through the view methods, which fill the adapter, settle the refresh footer, and switch the
 * load-state overlay between content, empty and network-error pages. Pull down reloads page 1;
 * pull up asks for the page number the presenter reports.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkInfoView;
import com.cysania.park.di.component.DaggerParkInfoComponent;
import com.cysania.park.di.module.ParkInfoBinder;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.cysania.park.mvp.presenter.ParkInfoPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.ParkingInfoAdapter;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.ParkInfoEmptyCallback;
import com.dm.library.adapter.ItemClickSupport;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParkInfoActivity extends BaseKeepTitleActivity<ParkInfoPresenter> implements ParkInfoView, ItemClickSupport.OnItemClickListener {

    /**
     * Package-private so that ParkInfoActivity_ViewBinding can assign these fields directly.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * Created in initContentLayout; initToolbar reads it, so it must exist before that call.
     */
    private ParkingInfoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("停车公告");
        // With auto load-more off, more items load only when the user pulls up past the end of the
        // list.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // initContentLayout must come first: initToolbar sets the click listener on the adapter,
        // which would still be null if the order were reversed.
        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View v) {
        // Puts the loading page back up before asking again for page 1 with the flag set to true,
        // the same request as the first load.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadParkList(1, true);
    }

    private void initContentLayout() {
        // The adapter starts with an empty list and is filled later by showParkInfo.
        adapter = new ParkingInfoAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        loadService.showCallback(LoadingCallback.class);
        presenter.loadParkList(1, true);
    }

    private void initToolbar() {
        adapter.setOnItemClickListener(this);

        // first callback reloads page 1, second loads the next page
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                presenter.loadParkList(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                presenter.loadParkList(presenter.getCurrentPage(), false);
            }
        });
    }

    // Refresh finished: reset the no-more-data state and show the content
    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so pulling up can
        // load pages again after a refresh.
        refreshLayout.setNoMoreData(false);
        loadService.showSuccess();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showParkInfo(List<ParkInfoBean> list, boolean hasNextPage) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (hasNextPage) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (list.size() == 0) {
            loadService.showCallback(ParkInfoEmptyCallback.class);
        }
    }

    @Override
    public void refreshParkInfo() {
        // Covers the content with the network-error page.
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void hideProgress() {
        // Passing false ends whichever animation is running, refresh or load-more, and marks it as
        // unsuccessful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position is looked up in the presenter's list. The bean travels as a Parcelable
        // extra, and its key must match the one ParkInfoDetailActivity reads.
        ParkInfoBean msgBean = presenter.getPark(position);
        Intent intent = new Intent(this, ParkInfoDetailActivity.class);
        intent.putExtra("WEB_CONTENT_DATA_BEAN", msgBean);
        launchActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParkInfoComponent
                .builder()
                .appComponent(appComponent)
                .parkInfoBinder(new ParkInfoBinder(this))
                .build()
                .inject(this);
    }
}
