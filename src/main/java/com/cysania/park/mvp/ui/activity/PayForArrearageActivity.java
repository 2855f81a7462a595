/*
 * Shows the details of one unpaid parking order and passes it on to payment. initData reads the
 * order number, plate, arrearage status and add-car options from the launching Intent, sets which
 * sections are visible, and asks the presenter for the order details. The OwePaymentView callbacks
 * showOwePayment, setPaymentEnabled and setAgreementChecked fill in and toggle the views. The
 * confirm button forwards orderNum and the parsed needPayAmount to OrderPaymentActivity, and a
 * PaySuccessEvent closes this screen. onResume reloads the appeal status for orderNum whenever a
 * user is logged in.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.OwePaymentView;
import com.cysania.park.di.component.PayForArrearageComponentImpl;
import com.cysania.park.di.module.ArrearageActivityModule;
import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.PayForArrearagePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.json.JSONArray;
import org.simple.eventbus.Subscriber;

public class PayForArrearageActivity extends BaseActivity<PayForArrearagePresenter> implements OwePaymentView {

    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.tv_pay_for_dbj_value)
    DTextView tvPayForDbjValue;
    @BindView(R.id.tv_pay_for_dbj_unit)
    TextView tvPayForDbjUnit;
    @BindView(R.id.tv_record_details_title)
    TextView tvRecordDetailsTitle;
    @BindView(R.id.tv_record_details_num)
    TextView tvRecordDetailsNum;
    @BindView(R.id.dtv_a_p_f_a_plateNum)
    DTextView dtvAPFAPlateNum;
    @BindView(R.id.fl_arrearage_plateNum)
    FrameLayout flArrearagePlateNum;
    @BindView(R.id.dtv_a_p_f_a_id)
    DTextView dtvAPFAId;
    @BindView(R.id.dtv_a_p_f_a_jfks)
    DTextView dtvAPFAJfks;
    @BindView(R.id.fl_a_p_f_a_jfks)
    FrameLayout flAPFAJfks;
    @BindView(R.id.dtv_a_p_f_a_jfjs)
    DTextView dtvAPFAJfjs;
    @BindView(R.id.fl_a_p_f_a_jfjs)
    FrameLayout flAPFAJfjs;
    @BindView(R.id.dtv_a_p_f_a_buy_long)
    DTextView dtvAPFABuyLong;
    @BindView(R.id.fl_a_p_f_a_buy_long)
    FrameLayout flAPFABuyLong;
    @BindView(R.id.dtv_jfje)
    DTextView dtvJfje;
    @BindView(R.id.btn_pay_for_confirm)
    Button btnPayForConfirm;
    @BindView(R.id.tv_park_show_law)
    TextView tvParkShowLaw;
    @BindView(R.id.tv_pay_desc)
    TextView tvPayDesc;
    @BindView(R.id.ll_extend)
    LinearLayout llExtend;
    @BindView(R.id.tv_yhdk)
    TextView tvYhdk;
    @BindView(R.id.dtv_yhdk)
    DTextView dtvYhdk;
    @BindView(R.id.fl_yhdk)
    FrameLayout flYhdk;
    @BindView(R.id.tv_yjfy)
    TextView tvYjfy;
    @BindView(R.id.dtv_yjfy)
    DTextView dtvYjfy;
    @BindView(R.id.fl_yjfy)
    FrameLayout flYjfy;
    @BindView(R.id.tv_djfy)
    TextView tvDjfy;
    @BindView(R.id.dtv_djfy)
    DTextView dtvDjfy;
    @BindView(R.id.fl_djfy)
    FrameLayout flDjfy;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_car_images)
    View vCarImages;
    @BindView(R.id.tv_car_images)
    TextView tvCarImages;


    /**
     * Parsed from the order's owed amount in showOwePayment and stays 0.0 until a non-null
     * response arrives; the same value is shown on screen and sent as NEED_PAY.
     */
    private double needPayAmount;//待支付金额
    private String orderNum;//订单号
    /**
     * Starts as an empty string, is replaced in initData by the UNBIND_PLATE_NUMBERS extra, and is
     * forwarded unchanged to OrderPaymentActivity.
     */
    private String unbindPlateNumbers = "";
    /**
     * Comes from the Intent, not from the loaded order; when it is empty or missing,
     * showOwePayment hides the plate row.
     */
    private String plateNum;
    /**
     * False when the launcher sets no NEED_SHOW_ADD_CAR extra; it is only passed through to the
     * payment screen.
     */
    private boolean needShowAddCar;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("缴费详情");
        // Read before the request so updateExtendVisibility can set the layout without waiting for
        // the response; the same status is also handed to the presenter.
        String arrearageStatus = getIntent().getStringExtra("ARREARAGE_STATUS");
        orderNum = getIntent().getStringExtra("ORDER_NUM");
        plateNum = getIntent().getStringExtra("ARREARAGE_PLATENUM");
        needShowAddCar = getIntent().getBooleanExtra("NEED_SHOW_ADD_CAR", false);
        unbindPlateNumbers = getIntent().getStringExtra("UNBIND_PLATE_NUMBERS");
        updateExtendVisibility(arrearageStatus);
        // orderNum is kept in a field because onResume, getOrderNum and gotoOrderPayment reuse it
        // later.
        presenter.loadOwePaymentDetail(orderNum, arrearageStatus);
    }

    @Override
    public void showOwePayment(OwePaymentDetailBean response) {
        // On null the confirm button is disabled and every other view keeps its previous content,
        // so no order with an unloaded amount can be sent on.
        btnPayForConfirm.setEnabled(response != null);
        if (response == null)
            return;
        // One parsed value drives the header, the dtvDjfy row and the NEED_PAY extra, so these
        // three always agree.
        needPayAmount = Double.parseDouble(response.getOwesAmount());
        tvPayForDbjValue.setTextContent(MoneyUtils.formatMoney(needPayAmount));
        // For example, area A and road B give the title "A-B".
        tvRecordDetailsTitle.setText(response.getAreaName() + "-" + response.getRoadName());//区域-路段
        // Only road type "1" shows the berth number; any other value, including null, hides it.
        if ("1".equals(response.getRoadType())) {//1泊位
            tvRecordDetailsNum.setText(response.getBerthNum());
            tvRecordDetailsNum.setVisibility(View.VISIBLE);
        } else {
            tvRecordDetailsNum.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(plateNum)) {
            flArrearagePlateNum.setVisibility(View.VISIBLE);
            dtvAPFAPlateNum.setTextContent(plateNum);
        } else {
            flArrearagePlateNum.setVisibility(View.GONE);
        }

        dtvAPFAId.setTextContent(response.getOrderNum());
        dtvAPFAJfks.setTextContent(response.getParkingTime());
        String leaveTime = response.getLeaveTime();
        // A missing leave time shows "-" instead of an empty cell.
        if (StringUtils.isEmpty(leaveTime))
            leaveTime = "-";
        dtvAPFAJfjs.setTextContent(leaveTime);
        dtvAPFABuyLong.setTextContent(response.getCostTime());
        // The pay amount is shown as received with 元 appended; unlike the rows below, it does not
        // go through MoneyUtils.
        dtvJfje.setTextContent(response.getPayAmount() + "元");

        // Compared as text, so only an empty value or the exact string "0.00" hides the coupon
        // row; a value such as "5.00" shows its MoneyUtils form followed by 元.
        if (StringUtils.isEmpty(response.getCouponAmount()) || "0.00".equals(response.getCouponAmount())) {
            flYhdk.setVisibility(View.GONE);
        } else {
            flYhdk.setVisibility(View.VISIBLE);
            dtvYhdk.setTextContent(MoneyUtils.formatMoney(response.getCouponAmount()) + "元");
        }

        // Same rule as the coupon row: empty or "0.00" hides it, and anything else is formatted
        // and shown.
        if (StringUtils.isEmpty(response.getActualAmount()) || "0.00".equals(response.getActualAmount())) {
            flYjfy.setVisibility(View.GONE);
        } else {
            flYjfy.setVisibility(View.VISIBLE);
            dtvYjfy.setTextContent(MoneyUtils.formatMoney(response.getActualAmount()) + "元");
        }

        // Always shown, built from needPayAmount just as the header is.
        dtvDjfy.setTextContent(MoneyUtils.formatMoney(needPayAmount) + "元");

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed into ArrearageActivityModule, then
        // injects this activity's fields, including the presenter that initData uses.
        PayForArrearageComponentImpl.builder().appComponent(appComponent).module(new ArrearageActivityModule(this)).build().inject(this);
    }

    @Override
    public void setAgreementChecked(boolean isChecked) {
        // The car-images view and its text are switched together so they never disagree.
        vCarImages.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvCarImages.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_for_arrearage;
    }

    @Override
    public void killMyself() {
        OwePaymentView.super.killMyself();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void setPaymentEnabled(boolean canAppeal) {
        // The flag only controls the toolbar's right text: when true it reads 问题反馈, and a click on
        // it goes to presenter.openAppeal.
        if (canAppeal) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("问题反馈");
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    /**
     * 修改扩展部分是否显示
     */
    private void updateExtendVisibility(String arrearageStatus) {
        // Only status "0" shows the line and the extension block; any other value, or a missing
        // extra, hides both.
        boolean isExtend = "0".equals(arrearageStatus);
        vLine.setVisibility(isExtend ? View.VISIBLE : View.GONE);
        llExtend.setVisibility(isExtend ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_pay_for_confirm, R.id.tv_park_show_law, R.id.tv_right, R.id.tv_car_images})
    public void onClick(View view) {
        // Every click first passes through isClickAllowed with the view id; when that returns
        // false the click is dropped.
        if (!isClickAllowed(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_right:
                presenter.openAppeal();
                break;
            case R.id.tv_car_images:
                presenter.openCarImages();
                break;
            case R.id.btn_pay_for_confirm:
                gotoOrderPayment();
                break;
            case R.id.tv_park_show_law:
                presenter.openChargeRule();
                break;
        }
    }

    /**
     * 缴费支付
     */
    private void gotoOrderPayment() {
        Intent intent = new Intent(this, OrderPaymentActivity.class);
        JSONArray orderNumbers = new JSONArray();
        // The array holds a single order, so order "A1" becomes the string ["A1"], matching the
        // JSON-array form expected under ORDER_NUMBERS.
        orderNumbers.put(orderNum);
        intent.putExtra("NEED_PAY", needPayAmount);//待缴纳的金额
        intent.putExtra("ORDER_NUMBERS", orderNumbers.toString());//待缴纳订单号的JsonArray字符串
        intent.putExtra("UNBIND_PLATE_NUMBERS", unbindPlateNumbers);
        intent.putExtra("NEED_SHOW_ADD_CAR", needShowAddCar);
        // This screen stays open behind the payment screen; it is closed only by
        // onPaySuccessEvent.
        startActivity(intent);
    }

    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        // The event's contents are not checked, so any delivered PaySuccessEvent closes the
        // screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, and is skipped while no
        // user is logged in.
        if (DMApplication.getInstance().isLoggedIn()) {
            presenter.loadAppealStatus(orderNum);
        }
    }
}
