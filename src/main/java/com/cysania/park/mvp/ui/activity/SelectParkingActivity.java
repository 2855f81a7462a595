/*
 * Shows a list of parking lots supplied by the presenter and returns the one the user taps.
 * initData sets up the list and the tap handler, then asks the presenter to load lots with an
 * empty string. The presenter answers through showShareParkings or showEmpty, and showLoading and
 * hideLoading map to the base loading dialog. Only lots whose road status is 0 can be picked; the
 * result intent carries the bean under SHARE_PARKING_BEAN.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ShareParkingListView;
import com.cysania.park.di.component.SelectParkingComponent;
import com.cysania.park.di.module.SelectParkingModule;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.cysania.park.mvp.presenter.SelectParkingPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.ShareParkingAdapter;
import com.dm.library.adapter.ItemClickSupport;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectParkingActivity extends BaseActivity<SelectParkingPresenter> implements ShareParkingListView {
    @BindView(R.id.recycler_view) SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.iv_tip) ImageView ivTip;
    @BindView(R.id.empty_view) FrameLayout emptyView;

    private ShareParkingAdapter parkingAdapter;

    @Override
    public void showEmpty() {
        // Hides the list and shows the empty view. showShareParkings switches the two back.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("选择车场");
        tvTip.setText("暂无车场");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        parkingAdapter = new ShareParkingAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(parkingAdapter);
        parkingAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps refused by isClickAllowed are ignored.
                if (!isClickAllowed(v.getId())) return;
                ShareParkingBean bean = parkingAdapter.getItem(position);
                // Example: status 0 sets RESULT_OK with the bean and closes the screen. Any other
                // status ignores the tap and the screen stays open.
                if (bean.getRoadStatus() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("SHARE_PARKING_BEAN", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Loading starts only after the adapter is attached, so results always have a list to
        // fill.
        presenter.loadParkings("");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_parking;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SelectParkingComponent
                .builder()
                .appComponent(appComponent)
                .selectParkingModule(new SelectParkingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The list is shown even when the list passed in is empty; the empty view only appears through
     * showEmpty.
     */
    @Override
    public void showShareParkings(List<ShareParkingBean> list) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // Replaces the adapter data with the given list.
        parkingAdapter.setData(list);
        parkingAdapter.notifyDataSetChanged();
    }
}
