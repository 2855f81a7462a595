/*
 * Shows the details of one shared parking lot and offers rent, modify and stop-rent actions for
 * it. initData reads the SHARE_NUM extra and hands it to the injected presenter. The presenter
 * answers through the view methods here: showParkingLotDetail and showExcludeDates fill in text,
 * setPeriodSelected highlights weekday cells, and the state methods decide which bottom buttons
 * are visible. Button and link clicks go back to the presenter, and a
 * PublishParkingLotSuccessEvent from the event bus closes the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.MyParkingLotDetailView;
import com.cysania.park.di.component.MyParkingLotDetail2Component;
import com.cysania.park.di.module.MyParkingLotDetailModule2;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.event.PublishParkingLotSuccessEvent;
import com.cysania.park.mvp.presenter.MyParkingLotDetail2Presenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class MyParkingLotDetail2Activity extends BaseActivity<MyParkingLotDetail2Presenter> implements MyParkingLotDetailView {


    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_share_time)
    TextView tvShareTime;
    @BindView(R.id.tv_share_time_section)
    TextView tvShareTimeSection;
    /**
     * Seven cells that setPeriodSelected addresses by index, 0 to 6.
     */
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
    @BindView(R.id.tv_no_share_date)
    TextView tvNoShareDate;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_auth_info_query)
    TextView tvAuthInfoQuery;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.btn_rent)
    TextView btnRent;
    @BindView(R.id.btn_modify)
    TextView btnModify;
    @BindView(R.id.btn_stop_rent)
    TextView btnStopRent;
    /**
     * Holds the three action buttons; the state methods toggle this container as well as the
     * buttons inside it.
     */
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_tip1)
    DTextView tvTip1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view; inject then fills presenter, which
        // initData and the click handler call.
        MyParkingLotDetail2Component.MyParkingLotDetail2ComponentBuilder builder = MyParkingLotDetail2Component.builder();
        builder.appComponent(appComponent);
        builder.myParkingLotDetailModule2(new MyParkingLotDetailModule2(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_parking_lot_detail_2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("车位详情");
        // MyParkingLotListActivity puts this key; a missing extra yields null, which is passed on
        // unchanged.
        String shareNum = getIntent().getStringExtra("SHARE_NUM");
        presenter.loadParkingLotDetail(shareNum);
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
    public void showExcludeDates(String excludes) {
        tvNoShareDate.setText(excludes);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showParkingLotDetail(MyParkingLotDetailBean data) {
        // Floor and code are joined with no separator, so floor "B2" and code "015" show as
        // "B2015".
        tvFloor.setText(data.getyFloor() + data.getParkCode());
        tvAddress.setText(data.getRoadName());
        tvPlateNum.setText(data.getPlateNum());
        // The date range and the daily time range are both shown as begin, a connecting word, then
        // end.
        tvShareTime.setText(data.getDayBegin() + " 至 " + data.getDayEnd());
        tvShareTimeSection.setText(data.getTimeBegin() + " 至 " + data.getTimeEnd());

        tvPeriod.setText(data.getzRentDayEnd());
        tvStatus.setText(data.getShareStatusStr());

        // usrProfit is inserted first and otherProfit second into a fixed sentence; for example,
        // 70 and 30 yield a text naming 70% and then 30%.
        tvTip1.setTextContent("车位收益有" + data.getUsrProfit() + "%进入您的钱包，另外" + data.getOtherProfit() + "%将用于车场的维护和平台的建设。");
    }


    @Override
    public void setPeriodSelected(int index, boolean isCheck) {
        // Indexes 0 to 6 pick one of the seven cells; any other index leaves tv null, so the
        // method returns without change (index 7 does nothing).
        TextView tv = null;
        switch (index) {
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
        }

        if (tv == null) {
            return;
        }

        // Holds a colour resource id, which is resolved to an actual colour only when it is
        // applied below.
        int color = 0;
        if (isCheck) {
            tv.setBackgroundResource(R.drawable.main_color_bg_radius_2);
            color = R.color.white;
        } else {
            tv.setBackgroundResource(R.drawable.grey_bg_radius_2);
            color = R.color.common_black_color_3;
        }
        tv.setTextColor(ContextCompat.getColor(this, color));
    }


    /**
     * Only the stop-rent button is made visible here. Rent and modify are turned on only by
     * showStoppedState, and none of the three is ever hidden again.
     */
    @Override
    public void showRentedOutState() {
        llBottomView.setVisibility(View.VISIBLE);
        btnStopRent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInRentalState() {
        // Hides the whole bar, so no action button is reachable in this state, whatever the
        // visibility of the buttons inside it.
        llBottomView.setVisibility(View.GONE);
    }

    @Override
    public void showStoppedState() {
        // Stop-rent keeps whatever visibility it already had; only the container and the rent and
        // modify buttons are turned on.
        llBottomView.setVisibility(View.VISIBLE);
        btnRent.setVisibility(View.VISIBLE);
        btnModify.setVisibility(View.VISIBLE);
    }

    @Subscriber
    public void onPublishParkingLotSuccess(PublishParkingLotSuccessEvent event) {
        killMyself();
    }

    @OnClick({R.id.btn_modify, R.id.btn_stop_rent, R.id.btn_rent, R.id.tv_auth_info_query, R.id.tv_rule})
    public void onViewClicked(View view) {

        // Clicks that the base-class guard rejects for this view id are dropped before they reach
        // the presenter.
        if (!isClickAllowed(view.getId())) {
            return;
        }

        // Each id forwards to one presenter method that takes no arguments; ids outside the
        // annotation list never reach this switch.
        switch (view.getId()) {

            case R.id.btn_modify:
                presenter.openPublishParkingLot();
                break;
            case R.id.btn_rent:
                presenter.showRentOutDialog();
                break;
            case R.id.btn_stop_rent:
                presenter.showStopRentDialog();
                break;
            case R.id.tv_auth_info_query:
                presenter.showAuthData();
                break;
            case R.id.tv_rule:
                presenter.showChargeRule();
                break;
        }
    }
}
