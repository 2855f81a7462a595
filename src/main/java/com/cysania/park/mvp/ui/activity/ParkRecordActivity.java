/*
 * Lists the user's parking records in a pull-to-refresh list with white spacing and opens a
 * record's detail screen on tap. On start it shows a loading page and asks the presenter for page
 * 1. The presenter's callbacks fill the adapter, settle the refresh footer, and switch the
 * load-state overlay between content, empty and network-error pages. Pull down reloads page 1;
 * pull up asks for the page given by getPageIndex.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkRecordView;
import com.cysania.park.di.component.DaggerParkRecordComponent;
import com.cysania.park.di.module.ParkRecordModule;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.presenter.ParkRecordPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.ParkRecordAdapter2;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.ParkRecordEmptyCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ParkRecordActivity extends BaseKeepTitleActivity<ParkRecordPresenter> implements ParkRecordView, ItemClickSupport.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    private ParkRecordAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("停车记录");
        // With auto load-more off, the next page loads only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // dp2px converts density-independent units into pixels for this screen, so the 15dp top
        // gap and the 10dp decoration size scale with the display.
        recyclerView.setPadding(0, AutoSizeUtils.dp2px(this, 15.0F), 0, 0);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 10.0F), getResources().getColor(R.color.white)));

        // initToolbar sets the click listener on the adapter, so the adapter has to be created
        // first here.
        initContentLayout();
        initToolbar();
    }

    @Override
    protected void onRetry(View v) {
        // Shows the loading page again and re-requests page 1 with the flag set to true, the same
        // call as the first load.
        loadService.showCallback(LoadingCallback.class);
        presenter.loadRecords(1, true);
    }

    protected void initContentLayout() {
        adapter = new ParkRecordAdapter2(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        loadService.showCallback(LoadingCallback.class);
        presenter.loadRecords(1, true);
    }

    private void initToolbar() {
        adapter.setOnItemClickListener(this);

        // first callback reloads page 1, second loads the next page
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                presenter.loadRecords(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page number comes from the presenter, which owns the paging state.
                presenter.loadRecords(presenter.getPageIndex(), false);
            }
        });
    }

    // Refresh finished: reset the no-more-data state and show the content
    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        // Re-enables load-more after an earlier no-more-data finish, then shows the content.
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
    public void refreshRecords() {
        loadService.showCallback(NetErrorCallback.class);
    }

    @Override
    public void showParkRecords(List<ParkRecordBean> list, boolean hasNextPage) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (hasNextPage) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Checks the adapter after setData rather than the list argument, so the empty page
        // appears only when the adapter holds no rows.
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(ParkRecordEmptyCallback.class);
        }
    }

    @Override
    public void hideProgress() {
        // Ends both the refresh and the load-more animations, marking each as unsuccessful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The null check skips the tap when the presenter has no record at that position. The
        // order number and pay type are the only data passed to the detail screen.
        ParkRecordBean bean = presenter.getRecord(position);
        if (bean != null) {
            Intent intent = new Intent(this, ParkRecordDetailActivity.class);
            intent.putExtra("RECORD_ORDERNUM", bean.getOrderNum());
            intent.putExtra("PAYTYPE", bean.getPayType());
            launchActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerParkRecordComponent
                .builder()
                .appComponent(appComponent)
                .parkRecordModule(new ParkRecordModule(this))
                .build()
                .inject(this);
    }
}
