/*
 * Shows the details of one parking record, looked up by the order number passed in the launching
 * Intent. initData reads the order number and asks the presenter to load the record. The presenter
 * hands the result back through showRecordDetails, which fills the header, the times, the amounts
 * and the optional rows. Each onResume also reloads the appeal status when a user is logged in.
 * Clicks on the feedback, charge-rule and car-image views are passed to the presenter, which reads
 * the same order number back through getRecordId.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.RecordDetailsView2;
import com.cysania.park.di.component.DaggerParkRecordDetailComponent;
import com.cysania.park.di.module.ParkRecordDetailModule;
import com.cysania.park.app.DMApplication;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.presenter.ParkRecordDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.widget.custom.StateImage;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.Preconditions;

public class ParkRecordDetailActivity extends BaseActivity<ParkRecordDetailPresenter> implements RecordDetailsView2 {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_can_appointment_tag)
    TextView tvCanAppointmentTag;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_fragment_record_details_state)
    StateImage ivState;
    @BindView(R.id.rl_fragment_record_details_top)
    RelativeLayout llTop;
    @BindView(R.id.iv_fragment_record_details_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_fragment_record_details_title)
    TextView tvFragmentRecordDetailsTitle;
    @BindView(R.id.tv_fragment_record_details_tag)
    TextView tvFragmentRecordDetailsTag;
    @BindView(R.id.dtv_record_srsj)
    DTextView dtvRecordSrsj;
    @BindView(R.id.dtv_record_slsj)
    DTextView dtvRecordSlsj;
    @BindView(R.id.dtv_record_jfsc)
    DTextView dtvRecordJfsc;
    @BindView(R.id.tv_fragment_record_details_pay)
    TextView tvFragmentRecordDetailsPay;
    @BindView(R.id.tv_fragment_record_dbj)
    TextView tvFragmentRecordDbj;
    @BindView(R.id.ll_record_details_pay)
    LinearLayout llRecordDetailsPay;
    @BindView(R.id.ll_fragment_record_dbj)
    LinearLayout llFragmentRecordDbj;
    @BindView(R.id.dtv_record_jfje)
    DTextView dtvRecordJfje;
    @BindView(R.id.dtv_coupon_amount)
    DTextView dtvCouponAmount;
    @BindView(R.id.fl_coupon_info)
    FrameLayout flCouponInfo;
    @BindView(R.id.dtv_plate_number)
    DTextView dtvPlateNumber;
    @BindView(R.id.v_center_line)
    View vCenterLine;
    @BindView(R.id.v_car_images)
    View vCarImages;
    @BindView(R.id.tv_car_images)
    TextView tvCarImages;
    @BindView(R.id.fl_floor_park_num)
    FrameLayout flFloorParkNum;
    @BindView(R.id.dtv_floor_park_num)
    DTextView dtvFloorParkNum;

    /**
     * Read from the "RECORD_ORDERNUM" extra in initData and null if that extra is absent; the
     * detail request, the appeal-status request and getRecordId all use this value.
     */
    private String orderNum;


    private void requestDetail() {
        presenter.loadRecordDetail(orderNum);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // checkNotNull throws on a null intent before anything is started.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title text means "parking details".
        setTitleText("停车详情");
        orderNum = getIntent().getStringExtra("RECORD_ORDERNUM");
        // The request is sent once per initData; on resume only the appeal status is reloaded, not
        // the whole record.
        requestDetail();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component around a module that holds this activity as the view, then injects
        // the presenter; presenter is used only after this has run.
        DaggerParkRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .parkRecordDetailModule(new ParkRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setLoading(boolean isShow) {
        // Controls only the car-images divider and link, not a progress indicator; the loading
        // dialog is handled by showLoading and hideLoading.
        vCarImages.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvCarImages.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_park_record_detail;
    }

    @Override
    public void killMyself() {
        RecordDetailsView2.super.killMyself();
    }

    @Override
    public void showRecordDetails(RecordDetailsItem recordDetailsItem) {
        // The header tag is chosen by priority: a road type of "1" shows the berth number and adds
        // the right-hand feedback text, otherwise an isMonthly of "0" shows the monthly-card
        // label, otherwise the tag is hidden.
        ivState.setVisibility(View.VISIBLE);
        tvFragmentRecordDetailsTitle.setText(recordDetailsItem.getAreaName() + "-" + recordDetailsItem.getRoadName());
        if ("1".equals(recordDetailsItem.getRoadType())) {
            setRightText("问题反馈");
            tvFragmentRecordDetailsTag.setText(recordDetailsItem.getBerthNum());
            tvFragmentRecordDetailsTag.setVisibility(View.VISIBLE);
        } else if ("0".equals(recordDetailsItem.getIsMonthly())) {
            tvFragmentRecordDetailsTag.setText("月卡畅行");
            tvFragmentRecordDetailsTag.setVisibility(View.VISIBLE);
        } else {
            tvFragmentRecordDetailsTag.setVisibility(View.INVISIBLE);
        }

        // Runs after the road-type branch on purpose, so a whitelisted record always shows the
        // whitelist label, even over a berth number.
        if (recordDetailsItem.isWhitelist()) {
            tvFragmentRecordDetailsTag.setText("白名单");
            tvFragmentRecordDetailsTag.setVisibility(View.VISIBLE);
        }

        if ("0".equals(recordDetailsItem.getIsOrder())) {
            tvCanAppointmentTag.setVisibility(View.VISIBLE);
        } else {
            tvCanAppointmentTag.setVisibility(View.GONE);
        }

        // The status must be a decimal integer string, because parseInt throws on anything else
        // before the background is chosen.
        ivState.setOrderState(Integer.parseInt(recordDetailsItem.getStatus()));

        // "0" gives a grey header, "1" and "3" give red and "2" gives green; any other status
        // keeps the current background.
        switch (recordDetailsItem.getStatus()) {
            case "0":
                llTop.setBackgroundResource(R.drawable.black_line_grey_bg);
                break;
            case "1":
            case "3":
                llTop.setBackgroundResource(R.drawable.black_line_red_bg);
                break;
            case "2":

                llTop.setBackgroundResource(R.drawable.black_line_green_bg);
                break;
            default:
                break;
        }
        // An empty plate number is shown as "-" rather than a blank field.
        String plateText = recordDetailsItem.getPlateNum();
        if (TextUtils.isEmpty(plateText)) {
            plateText = "-";
        }

        dtvPlateNumber.setTextContent(plateText);
        dtvRecordSrsj.setTextContent(recordDetailsItem.getParkingTime());

        String leavaTime = recordDetailsItem.getLeaveTime();
        if (StringUtils.isEmpty(leavaTime)) {
            leavaTime = "-";
        }
        dtvRecordSlsj.setTextContent(leavaTime);
        String costText = recordDetailsItem.getCostTime();

        // A duration of exactly "0分钟" (0 minutes), or none at all, hides the divider and the whole
        // payment block. For example "15分钟" shows the duration and keeps the block.
        if ("0分钟".equals(costText) || StringUtils.isEmpty(costText)) {
            dtvRecordJfsc.setTextContent("0分钟");
            vCenterLine.setVisibility(View.GONE);
            llRecordDetailsPay.setVisibility(View.GONE);
        } else {
            dtvRecordJfsc.setTextContent(costText);
            // The amount owed is compared as text, so only an empty value or exactly "0.00" hides
            // the arrears row; "0" or "0.0" would still show it.
            if (StringUtils.isEmpty(recordDetailsItem.getOwesAmount()) || "0.00".equals(recordDetailsItem.getOwesAmount())) {
                llFragmentRecordDbj.setVisibility(View.GONE);
            } else {
                llFragmentRecordDbj.setVisibility(View.VISIBLE);
                tvFragmentRecordDbj.setText(recordDetailsItem.getOwesAmount());
            }

        }

        // An empty or "0.00" fee is shown as "0.00元" without calling MoneyUtils.format; any other
        // value is formatted and given the 元 suffix.
        if (StringUtils.isEmpty(recordDetailsItem.getAmount()) || "0.00".equals(recordDetailsItem.getAmount())) {
            dtvRecordJfje.setTextContent("0.00元");
        } else {
            dtvRecordJfje.setTextContent(MoneyUtils.format(recordDetailsItem.getAmount()) + "元");
        }

        // An empty or "0.00" coupon hides the coupon row; in the other branch only the text is set
        // and the row's visibility is left as it is.
        if (StringUtils.isEmpty(recordDetailsItem.getCouponAmount()) || "0.00".equals(recordDetailsItem.getCouponAmount())) {
            flCouponInfo.setVisibility(View.GONE);
        } else {
            dtvCouponAmount.setTextContent(MoneyUtils.format(recordDetailsItem.getCouponAmount()) + "元");
        }
        // The actual amount is shown as received, without formatting or a unit.
        tvFragmentRecordDetailsPay.setText(recordDetailsItem.getActualAmount());

        // The floor and the space code are joined with no separator, so a floor "B2" and a code
        // "A015" show as "B2A015"; with no floor the row is hidden.
        if (!StringUtils.isEmpty(recordDetailsItem.getyFloor())) {
            flFloorParkNum.setVisibility(View.VISIBLE);
            dtvFloorParkNum.setTextContent(recordDetailsItem.getyFloor() + recordDetailsItem.getParkCode());
        } else {
            flFloorParkNum.setVisibility(View.GONE);
        }

    }

    @Override
    public String getRecordId() {
        return orderNum;
    }


    @OnClick({R.id.tv_right, R.id.tv_park_show_law, R.id.tv_car_images})
    public void onClick(View view) {
        // Each click goes ahead only when isClickAllowed accepts that view id, so the presenter is
        // not asked to open the same screen twice from a quick double tap.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_right:
                    presenter.openAppeal();
                    break;
                case R.id.tv_park_show_law:
                    presenter.openChargeRule();
                    break;
                case R.id.tv_car_images:
                    presenter.openCarImages();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a screen opened by onClick, so the appeal
        // status is refreshed whenever a user is logged in.
        if (DMApplication.getInstance().isLoggedIn()) {

            presenter.loadAppealStatus(orderNum);
        }
    }
}
