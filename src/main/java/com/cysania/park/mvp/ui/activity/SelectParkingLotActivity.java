/*
 * Lists parking lots for the user to pick one, filtered by a search box. initData sets up an empty
 * ParkingLotAdapter and asks the presenter for lots with an empty query. Every text change queries
 * again with the trimmed text. The presenter answers through showParkingLots or showEmpty, which
 * swap the adapter data and toggle the tv_tip notice. Tapping a row opens MonthCardApplyActivity
 * with that lot's id, name and service phone.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingLotListView;
import com.cysania.park.di.component.SelectParkingLotComponentImpl;
import com.cysania.park.di.module.SelectParkingLotModule;
import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.cysania.park.mvp.presenter.SelectParkingLotPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.ParkingLotAdapter;
import com.dm.library.widgets.SimpleTextWatcher;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of a month card application: search the parking lots by name and pick one, which
 * opens MonthCardApplyActivity. This screen stays below it until the application is sent.
 */
public class SelectParkingLotActivity extends BaseActivity<SelectParkingLotPresenter> implements ParkingLotListView {
    private ParkingLotAdapter adapter;
    private TextView tvTip;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_parking_lot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("选择车场");
        tvTip = findViewById(R.id.tv_tip);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list already has an adapter before the first result arrives.
        adapter = new ParkingLotAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener((v, position) -> {
            // A tap that isClickAllowed rejects for this view id is dropped, so nothing opens.
            if (!isClickAllowed(v.getId())) return;
            ParkingLotInfoBean bean = adapter.getItem(position);
            Intent intent = new Intent(this, MonthCardApplyActivity.class);
            intent.putExtra("ROAD_ID", bean.getId());
            intent.putExtra("ROAD_NAME", bean.getRoadName());
            intent.putExtra("SERVICE_PHONE", bean.getParkingTel());
            launchActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke sends a query. Surrounding spaces are
                // trimmed: '  A ' searches 'A', and a box holding only spaces sends the same empty
                // query as the first load.
                presenter.loadParkingLots(s.toString().trim());
            }
        });
        // Loads the first list before any typing.
        presenter.loadParkingLots("");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SelectParkingLotComponentImpl.builder()
                .appComponent(appComponent)
                .selectParkingLotModule(new SelectParkingLotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showParkingLots(List<ParkingLotInfoBean> parkingLots) {
        // Any result delivered here hides the tip, which belongs only to the empty state.
        tvTip.setVisibility(View.GONE);
        adapter.setData(parkingLots);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Clears the old results so they do not stay visible next to the tip.
        adapter.setData(new ArrayList<>());
        adapter.notifyDataSetChanged();
        tvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }
}
