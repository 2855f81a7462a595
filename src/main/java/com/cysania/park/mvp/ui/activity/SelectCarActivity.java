/*
 * Shows the user's cars in a pull-to-refresh list and hands the tapped car's plate, VIN and engine
 * number back to the calling screen as an activity result. initData sets up the list, shows the
 * loading page and asks the presenter for cars. The presenter answers through the CarListView
 * callbacks below, which swap the loadService state pages and end the refresh animation. onRetry
 * repeats the same load from a state page.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.CarListView;
import com.cysania.park.di.component.DaggerSelectCarComponent;
import com.cysania.park.di.module.CarListModule2;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.presenter.SelectCarPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivity;
import com.cysania.park.mvp.ui.adapter.CarListAdapter;
import com.cysania.park.mvp.ui.callback.AuthedCarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.widget.RecyclerItemDecoration;
import com.dm.library.adapter.ItemClickSupport;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SelectCarActivity extends BaseKeepTitleActivity<SelectCarPresenter> implements CarListView {

  @BindView(R.id.tv_back) TextView tvBack;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.iv_right_img) ImageView ivRightImg;
  @BindView(R.id.dm_toolbar) RelativeLayout dmToolbar;
  @BindView(R.id.tv_title) TextView tvTitle;
  /**
   * Pull-down refresh is the only gesture used here; loading more is switched off twice in
   * initData.
   */
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private CarListAdapter carAdapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_select_car;
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    CarListView.super.launchActivity(intent);
  }

  @Override public void initData(Bundle savedInstanceState) {
    setTitleText("选择车辆");
    // Auto load-more and plain load-more are both disabled, so the whole list comes from one
    // loadCarList call per refresh.
    refreshLayout.setEnableAutoLoadMore(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // Item decoration built with a 15dp value converted to pixels for the current screen, drawn in
    // white.
    recyclerView.addItemDecoration(
        new RecyclerItemDecoration(this, 0, AutoSizeUtils.dp2px(this, 15),
            getResources().getColor(R.color.white)));

    // The adapter starts with an empty list; showCars later replaces its data.
    carAdapter = new CarListAdapter(SelectCarActivity.this, new ArrayList<>(),
        R.layout.item_car_list);
    carAdapter.setHideStatus(true);

    // A pull-down repeats the same presenter request as the first load; the callbacks below must
    // end the refresh, or the spinner stays visible.
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadCarList();
      }
    });

    refreshLayout.setEnableLoadMore(false);

    recyclerView.setAdapter(carAdapter);
    carAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // The extras use the keys PLATE_NUM, VIN_NO and ENGINE_NO, which the caller must read
        // back; VIN_NO carries getDrivingNumber.
        CarBean car = carAdapter.getItem(position);
        Intent positionIntent = new Intent();
        positionIntent.putExtra("PLATE_NUM", car.getPlateNum());
        positionIntent.putExtra("VIN_NO", car.getDrivingNumber());
        positionIntent.putExtra("ENGINE_NO", car.getEngineNumber());
        // The result is set before finish so it reaches the launching activity.
        setResult(Activity.RESULT_OK, positionIntent);
        finish();
      }
    });

    // The loading page covers the list until a presenter callback replaces it.
    loadService.showCallback(LoadingCallback.class);
    presenter.loadCarList();
  }

  /**
   * Restores the loading page and reloads exactly as initData does.
   */
  @Override protected void onRetry(View view) {
    loadService.showCallback(LoadingCallback.class);
    presenter.loadCarList();
  }

  /**
   * Dagger supplies the presenter used throughout this class; the module receives this activity as
   * its CarListView.
   */
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSelectCarComponent.builder()
        .setAppComponent(appComponent)
        .setModule(new CarListModule2(this))
        .build()
        .inject(this);
  }

  @Override public void showLoading() {
    CarListView.super.showLoading();
  }

  /**
   * For this callback the view shows the network-error page rather than an empty-list page.
   */
  @Override public void showEmptyCars() {
    loadService.showCallback(NetErrorCallback.class);
  }

  /**
   * Ends the pull-down refresh as successful and reveals the list content.
   */
  @Override public void hideEmptyCars() {
    refreshLayout.finishRefresh();
    loadService.showSuccess();
  }

  /**
   * Replaces the adapter data and redraws the whole list. An empty list, for example size 0 after
   * a refresh, switches to the empty page for authorized cars; this method does not end the
   * refresh itself.
   */
  @Override public void showCars(List<CarBean> cars) {
    carAdapter.setData(cars);
    carAdapter.notifyDataSetChanged();
    if (cars.size() == 0) {
      loadService.showCallback(AuthedCarListEmptyCallback.class);
    }
  }

  /**
   * Ends the refresh as failed; the list data already shown is left untouched.
   */
  @Override public void clearCars() {
    refreshLayout.finishRefresh(false);
  }

  /**
   * Closes the loading dialog only; the loadService page is not changed here.
   */
  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override public void killMyself() {
    finish();
  }
}
