/*
 * Edits and publishes a parking-lot share using the MyParkingLotDetailBean taken from the intent.
 * initData passes that bean to the presenter's applyDetail, and the presenter then fills the
 * screen through the show methods and setPeriodChecked. Seven toggles, tv_0 to tv_6, map to
 * indices 0 to 6 sent to togglePeriod; the other clicks open time or date pickers or the exclusion
 * dialog, or publish once validation passes. The "no share" date list is rebuilt by showDates each
 * time the presenter supplies dates.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingLotDetailView;
import com.cysania.park.di.component.DaggerPublishParkingLotComponent;
import com.cysania.park.di.module.PublishParkingLotModule;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.presenter.PublishParkingLotPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.DateListAdapter;
import com.dm.library.widgets.MyRecycleView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PublishParkingLotActivity extends BaseActivity<PublishParkingLotPresenter> implements ParkingLotDetailView {
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.iv_every_day_start)
    ImageView ivEveryDayStart;
    @BindView(R.id.tv_every_day_start)
    TextView tvEveryDayStart;
    @BindView(R.id.iv_every_day_end)
    ImageView ivEveryDayEnd;
    @BindView(R.id.tv_every_day_end)
    TextView tvEveryDayEnd;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_add_no_share_date)
    ImageView ivAddNoShareDate;
    @BindView(R.id.rv_no_share_date)
    MyRecycleView rvNoShareDate;
    @BindView(R.id.btn_publish)
    Button btnPublish;

    private DateListAdapter adapter;
    /**
     * Set in initData from the intent and handed back to the presenter through
     * getParkingLotDetail.
     */
    private MyParkingLotDetailBean parkingLotDetail;

    @Override
    public void showStartTime(String s) {
        tvEveryDayStart.setText(s);
    }

    @Override
    public MyParkingLotDetailBean getParkingLotDetail() {
        return parkingLotDetail;
    }

    /**
     * Maps index 0 to 6 onto tv0 to tv6 and ignores any other index; checked gives the main-colour
     * background with white text, unchecked gives the grey background with dark text.
     */
    @Override
    public void setPeriodChecked(int idx, boolean checked) {
        TextView tv;
        switch (idx) {
            case 0:
                tv = tv0;
                break;
            case 1:
                tv = tv1;
                break;
            case 2:
                tv = tv2;
                break;
            case 3:
                tv = tv3;
                break;
            case 4:
                tv = tv4;
                break;
            case 5:
                tv = tv5;
                break;
            case 6:
                tv = tv6;
                break;
            default:
                tv = null;
                break;
        }
        if (tv == null) return;

        int colorRes;
        if (checked) {
            tv.setBackgroundResource(R.drawable.main_color_bg_radius_2);
            colorRes = R.color.white;
        } else {
            tv.setBackgroundResource(R.drawable.grey_bg_radius_2);
            colorRes = R.color.common_black_color_3;
        }

        tv.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ParkingLotDetailView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("车位发布");
        // When the extra is absent this is null, and it reaches the presenter unchanged.
        parkingLotDetail = getIntent().getParcelableExtra("PARKING_LOT_DETAIL_BEAN");
        presenter.applyDetail(parkingLotDetail);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishParkingLotComponent.builder()
                .appComponent(appComponent)
                .publishParkingLotModule(new PublishParkingLotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The @NonNull annotation is not checked at run time, so a null message fails here with a
        // NullPointerException before the toast.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_publish_parking_lot;
    }

    @OnClick({R.id.tv_rule, R.id.iv_every_day_start, R.id.iv_every_day_end, R.id.iv_add_no_share_date,
            R.id.tv_start_time, R.id.tv_end_time, R.id.btn_publish, R.id.tv_every_day_start, R.id.tv_every_day_end,
            R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6})
    public void onViewClicked(View view) {
        // The period toggles skip isClickAllowed, so every tap on a day toggle reaches the
        // presenter.
        if (view.getId() == R.id.tv_0 || view.getId() == R.id.tv_1 || view.getId() == R.id.tv_2
                || view.getId() == R.id.tv_3 || view.getId() == R.id.tv_4 || view.getId() == R.id.tv_5
                || view.getId() == R.id.tv_6) {
            switch (view.getId()){
                case R.id.tv_0:
                    presenter.togglePeriod(0);
                    break;
                case R.id.tv_1:
                    presenter.togglePeriod(1);
                    break;
                case R.id.tv_2:
                    presenter.togglePeriod(2);
                    break;
                case R.id.tv_3:
                    presenter.togglePeriod(3);
                    break;
                case R.id.tv_4:
                    presenter.togglePeriod(4);
                    break;
                case R.id.tv_5:
                    presenter.togglePeriod(5);
                    break;
                case R.id.tv_6:
                    presenter.togglePeriod(6);
                    break;

                default:
                    return;
            }
        }else {
            // All other actions go through isClickAllowed keyed on the view id before the
            // presenter is called.
            if (isClickAllowed(view.getId())) {
                switch (view.getId()) {
                    case R.id.iv_every_day_start:
                    // The icon and the text beside it open the same picker.
                    case R.id.tv_every_day_start:
                        presenter.showStartTimePicker();
                        break;
                    case R.id.iv_every_day_end:
                    case R.id.tv_every_day_end:
                        presenter.showEndTimePicker();
                        break;
                    case R.id.iv_add_no_share_date:
                    case R.id.rv_no_share_date:
                        presenter.showExcludeDialog();
                        break;
                    case R.id.tv_start_time:
                        presenter.showStartDatePicker();
                        break;
                    case R.id.tv_end_time:
                        presenter.showEndDatePicker();
                        break;
                    case R.id.btn_publish:
                        // Publishing runs only when the presenter's validation returns true.
                        if (presenter.validateForPublish()) {
                            presenter.publish();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void killMyself() {
        // Finishes the activity directly rather than through the view interface's default.
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showDates(List<Calendar> dates) {
        // A new layout manager and adapter are made on every call; null or empty input gives a
        // single-column list over an empty adapter.
        if (dates == null || dates.size() == 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvNoShareDate.setLayoutManager(linearLayoutManager);
            adapter = new DateListAdapter(this, new ArrayList<>());
        } else {
            LinearLayoutManager layoutManager;
            // More than one date uses a 2-column grid, so 3 dates fill 2 rows, while exactly 1
            // date uses a single column; GridLayoutManager extends LinearLayoutManager, so one
            // variable holds either.
            if (dates.size() > 1) {
                layoutManager = new GridLayoutManager(this, 2);
            } else {
                layoutManager = new LinearLayoutManager(this);
            }
            rvNoShareDate.setLayoutManager(layoutManager);
            adapter = new DateListAdapter(this, dates);
        }

        rvNoShareDate.setAdapter(adapter);
    }

    @Override
    public void showEndTime(String s) {
        tvEveryDayEnd.setText(s);
    }

    @Override
    public void showEndDate(String s) {
        tvEndTime.setText(s);
    }

    @Override
    public void showStartDate(String s) {
        tvStartTime.setText(s);
    }
}
