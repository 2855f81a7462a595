/*
 * Shows one parking space, identified by the SHARE_NUM intent extra, in one of three review
 * states. The presenter loads the space and calls back one of showDetail (review failed),
 * showStatus (pending review) or showPrice (awaiting publication). Each of these sets the status
 * text, toggles the plate number, error-reason group, publish button and second tip, and fills the
 * floor, address and period. Clicks on the publish button and the authorization query go to the
 * presenter. A publish-success event closes the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingLotDetailView2;
import com.cysania.park.di.component.ParkingLotDetailComponent2;
import com.cysania.park.di.module.MyParkingLotDetailModule;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.event.PublishParkingLotSuccessEvent;
import com.cysania.park.mvp.presenter.MyParkingLotDetail1Presenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class MyParkingLotDetail1Activity extends BaseActivity<MyParkingLotDetail1Presenter> implements ParkingLotDetailView2 {

    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_auth_info_query)
    TextView tvAuthInfoQuery;
    @BindView(R.id.tv_error_reason)
    TextView tvErrorReason;
    @BindView(R.id.g_error_reason)
    Group gErrorReason;
    @BindView(R.id.btn_publish)
    TextView btnPublish;
    @BindView(R.id.tv_tip1)
    DTextView tvTip1;
    @BindView(R.id.tv_tip2)
    DTextView tvTip2;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 初始化View
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("车位详情");
        // If the extra is absent, getStringExtra returns null and the presenter receives null.
        String shareNum = getIntent().getStringExtra("SHARE_NUM");
        mPresenter.loadDetail(shareNum);
    }

    @Override
    public void showDetail(MyParkingLotDetailBean bean) {
        // This is the only state that shows the error-reason group. It fills that group from the
        // bean's remark.
        tvStatus.setText("审核失败");
        tvPlateNum.setVisibility(View.GONE);
        gErrorReason.setVisibility(View.VISIBLE);
        btnPublish.setVisibility(View.GONE);

        tvErrorReason.setText(bean.getRemark());
        // The profit values are concatenated as text. For example, 80 and 20 give a tip reading
        // 80% to the wallet and 20% to maintenance. A null object value would appear as "null".
        tvTip1.setTextContent("车位收益有" + bean.getUsrProfit() + "%进入您的钱包，另外" + bean.getOtherProfit() + "%将用于车场的维护和平台的建设。");
        tvTip2.setVisibility(View.GONE);

        // The floor and park code are joined with no separator, so "B1" and "023" show as "B1023".
        tvFloor.setText(bean.getyFloor() + bean.getParkCode());
        tvAddress.setText(bean.getRoadName());
        // The period field shows only the rent end value.
        tvPeriod.setText(bean.getzRentDayEnd());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ParkingLotDetailComponent2.builder()
                .appComponent(appComponent)
                .myParkingLotDetailModule(new MyParkingLotDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_parking_lot_detail_1;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showStatus(MyParkingLotDetailBean bean) {
        // This state shows one tip, so the text is not numbered, unlike showPrice.
        tvStatus.setText("待审核");
        tvPlateNum.setVisibility(View.GONE);
        gErrorReason.setVisibility(View.GONE);
        btnPublish.setVisibility(View.GONE);

        tvTip1.setTextContent("车位收益有" + bean.getUsrProfit() + "%进入您的钱包，另外" + bean.getOtherProfit() + "%将用于车场的维护和平台的建设。");
        tvTip2.setVisibility(View.GONE);

        tvFloor.setText(bean.getyFloor() + bean.getParkCode());
        tvAddress.setText(bean.getRoadName());
        tvPeriod.setText(bean.getzRentDayEnd());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showPrice(MyParkingLotDetailBean bean) {
        tvStatus.setText("待发布");
        // The plate number is visible only in this state, and only this method sets its text.
        tvPlateNum.setVisibility(View.VISIBLE);
        gErrorReason.setVisibility(View.GONE);
        btnPublish.setVisibility(View.VISIBLE);

        // Both tips are shown here, so they are numbered "1." and "2.".
        tvTip1.setTextContent("1.车位收益有" + bean.getUsrProfit() + "%进入您的钱包，另外" + bean.getOtherProfit() + "%将用于车场的维护和平台的建设。");
        tvTip2.setTextContent("2.发布规则将在车位发布成功后开始生效。");

        tvFloor.setText(bean.getyFloor() + bean.getParkCode());
        tvAddress.setText(bean.getRoadName());
        tvPlateNum.setText(bean.getPlateNum());
        tvPeriod.setText(bean.getzRentDayEnd());
    }

    @Subscriber
    public void onPublishParkingLotSuccess(PublishParkingLotSuccessEvent event) {
        // The screen closes once a publish succeeds.
        killMyself();
    }

    @OnClick({R.id.tv_auth_info_query, R.id.btn_publish})
    public void onViewClicked(View view) {
        // The base class's isValidClick must accept the view id before any action runs.
        if (isValidClick(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_publish: {//我要发布
                    mPresenter.openPublishPage();
                }
                // The break sits after the case's block and still ends the case.
                break;
                case R.id.tv_auth_info_query: {//授权信息查询
                    mPresenter.openAuthDataPage();
                }
                break;
                default:
                    break;
            }
        }
    }
}
