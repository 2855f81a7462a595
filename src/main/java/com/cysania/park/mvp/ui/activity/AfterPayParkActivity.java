/*
 * Shows one parking record with its charges and coupon, and lets the user pay, pick a coupon or
 * top up their balance. initData asks the presenter for the balance and the record. The presenter
 * answers through showAmount, showInvoiceDetail or showPayDetail, and showRecordDetails; the two
 * detail methods store the record and roadId that later clicks depend on. Coupon state lives in
 * couponId and payAmount, set from the record or from the coupon chooser's result, and the payment
 * button hands payAmount to the presenter. Polling runs between onResume and onPause, and
 * event-bus messages refresh the page or close it.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.SpanUtils;
import com.cysania.park.di.component.AfterPayParkComponentImpl;
import com.cysania.park.di.module.PageBindingModule;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.event.GetuiMessageEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.AfterPayParkPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.widget.clock.DigitalClockView;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

public class AfterPayParkActivity extends BaseActivity<AfterPayParkPresenter> implements RecordDetailsView {
    RxPermissions rxPermissions;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_record_details_title)
    TextView tvRecordDetailsTitle;
    @BindView(R.id.tv_record_details_tag)
    TextView tvRecordDetailsTag;
    @BindView(R.id.dtv_record_srsj)
    DTextView dtvRecordSrsj;
    @BindView(R.id.tv_stopcar_time)
    DigitalClockView tvStopcarTime;
    @BindView(R.id.tv_home_remaining)
    TextView tvHomeRemaining;
    @BindView(R.id.dtv_record_jfsc)
    DTextView dtvRecordJfsc;
    @BindView(R.id.ll_jfsc)
    LinearLayout llJfsc;
    @BindView(R.id.ll_current_cost)
    LinearLayout llCurrentCost;
    @BindView(R.id.ll_yhdk)
    LinearLayout llYhdk;
    @BindView(R.id.ll_settle_info)
    LinearLayout llSettleInfo;
    @BindView(R.id.dtv_current_cost)
    DTextView dtvCurrentCost;
    @BindView(R.id.ll_balance_cost)
    LinearLayout llBalanceCost;
    @BindView(R.id.ll_tishi)
    LinearLayout llTishi;
    @BindView(R.id.ll_use_conpon)
    LinearLayout llUseConpon;
    @BindView(R.id.iv_use_coupon)
    ImageView ivUseCoupon;
    @BindView(R.id.tv_use_coupon)
    TextView tvUseCoupon;
    @BindView(R.id.v_car_images)
    View vCarImages;
    @BindView(R.id.tv_car_images)
    TextView tvCarImages;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    @BindView(R.id.iv_tishi)
    ImageView ivTishi;
    @BindView(R.id.tv_park_show_law)
    TextView tvParkShowLaw;
    @BindView(R.id.dtv_yhdk)
    DTextView dtvYhdk;
    @BindView(R.id.dtv_djfy)
    DTextView dtvDjfy;
    @BindView(R.id.dtv_yjfy)
    DTextView dtvYjfy;
    @BindView(R.id.v_appeal)
    View vAppeal;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.ll_floor_park_num)
    LinearLayout llFloorParkNum;
    @BindView(R.id.dtv_floor_park_num)
    DTextView dtvFloorParkNum;
    @BindView(R.id.ll_can_stop_time)
    LinearLayout llCanStopTime;
    @BindView(R.id.tv_park_input_hint)
    TextView tvParkInputHint;
    @BindView(R.id.tv_can_appointment_tag)
    TextView tvCanAppointmentTag;
    @BindView(R.id.dtv_balance_cost)
    DTextView dtvBalanceCost;
    @BindView(R.id.dtv_can_stop_time)
    DTextView dtvCanStopTime;
    @BindView(R.id.tv_record_jfsc_title)
    TextView tvRecordJfscTitle;
    @BindView(R.id.tv_to_recharge)
    TextView tvToRecharge;
    /**
     * Last record delivered by showInvoiceDetail or showPayDetail. It stays null until the first
     * one arrives, and the coupon methods and the car-images click do nothing while it is null.
     */
    private RecordDetailsItem recordDetails;

    /**
     * Id of the selected coupon, where an empty string means no coupon. It is passed to the coupon
     * chooser as the current selection and returned by getOrderNo.
     */
    private String couponId = "";
    /**
     * Road id copied from the record. The coupon chooser cannot open while this is empty.
     */
    private String roadId;
    /**
     * Parsed record amount, forced to 0 for whitelist, free monthly-card and no-amount records. It
     * is shown as the deduction when a free-parking coupon has been used.
     */
    private double currentCost = 0;
    /**
     * Amount handed to presenter.showLeavePrompt when the payment button is tapped. It is set by
     * the coupon logic: the full owes amount with no coupon, the reduced amount with a cash
     * coupon, or 0.
     */
    private double payAmount = 0;

    @Override
    public String getPlateNo() {
        // Plate number comes from the launching intent's PARKING_NUM extra, so it is null if the
        // caller did not supply it.
        return getIntent().getStringExtra("PARKING_NUM");
    }

    @Override
    public String getOrderNo() {
        // Returns the selected coupon id, not a value from the intent. It is empty when no coupon
        // is applied.
        return couponId;
    }

    /**
     * Stops the parking clock first so it does not keep counting behind the alert. The screen
     * closes only after the user confirms the alert.
     */
    public void onOrderCompleted() {
        tvStopcarTime.stopTimer();

        new DialogLauncher(this).showAlert(
                getString(R.string.current_order_completed),
                getString(R.string.i_know),
                () -> {
                    finish();
                }
        );
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.title_parking));
        ivRightImg.setImageResource(R.drawable.btn_dh);
        ivRightImg.setVisibility(View.VISIBLE);
        // Both requests are fired together. Their results come back separately through showAmount
        // and the detail callbacks.
        presenter.loadBalance();
        presenter.refreshDetail();
    }

    /**
     * Sets up the coupon row and payment button from the stored record. A non-null bean also
     * applies its reward, while null resets to "no coupon". Both detail methods call this only
     * when the record has a non-zero amount.
     */
    public void updateCouponView(CouponBean bean) {
        if (recordDetails == null) return;

        final boolean payable = hasPayableAmount(recordDetails);
        // owesAmount must be numeric text; Double.parseDouble throws on null or non-numeric input.
        final double owesAmount = Double.parseDouble(recordDetails.getOwesAmount());

        if (bean != null) {
            // Payable means actualAmount is above 0. Only then does an already used coupon lose
            // its arrow and click listener.
            if (payable) {
                //判断优惠券是否已使用 true
                if (recordDetails.hasUseCoupon()) {
                    ivUseCoupon.setVisibility(View.GONE);
                    tvUseCoupon.setOnClickListener(null);
                } else {
                    ivUseCoupon.setVisibility(View.VISIBLE);
                }

                //区分金额足够和不足可见性
                if (owesAmount == 0) {
                    btnPayment.setEnabled(false);
                } else {
                    btnPayment.setEnabled(true);
                }
                btnPayment.setVisibility(View.VISIBLE);
                llSettleInfo.setVisibility(View.VISIBLE);
            } else {
                ivUseCoupon.setVisibility(View.VISIBLE);
                btnPayment.setEnabled(true);
                btnPayment.setVisibility(View.VISIBLE);
            }
            vLine.setVisibility(View.VISIBLE);
            llUseConpon.setVisibility(View.VISIBLE);

            // Runs after the visibility setup above, so that case "5" with a used coupon can hide
            // the button and divider that were just made visible.
            applyCouponReward(bean.getId(), bean.getRewardType(), bean.getRewardValue());
        } else {
            //优惠券不可用
            couponId = "";
            // Without a coupon the full owes amount is charged.
            payAmount = owesAmount;
            tvUseCoupon.setText(getString(R.string.coupon_is_empty));
            tvUseCoupon.setTextColor(getResources().getColor(R.color.common_black_color_3));

            if (payable) {
                // A payable record without a coupon hides the coupon row. The non-payable branch
                // below keeps the row visible instead.
                llUseConpon.setVisibility(View.GONE);
                //区分金额足够和不足可见性
                if (owesAmount == 0) {
                    btnPayment.setEnabled(false);
                } else {
                    btnPayment.setEnabled(true);
                }
                btnPayment.setVisibility(View.VISIBLE);
                llSettleInfo.setVisibility(View.VISIBLE);
            }else {
                ivUseCoupon.setVisibility(View.VISIBLE);
                llUseConpon.setVisibility(View.VISIBLE);
                btnPayment.setEnabled(true);
                btnPayment.setVisibility(View.VISIBLE);
            }
            vLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a coupon reward to couponId, payAmount, the coupon text and the button label. It is
     * called from updateCouponView and from the coupon chooser result. Reward types other than
     * "1", "4" and "5" leave everything unchanged, and a null rewardType makes the string switch
     * throw.
     */
    private void applyCouponReward(String couponId, String rewardType, String rewardValue) {
        if (recordDetails == null) {
            return;
        }
        switch (rewardType) {
            case "1":
                // This case clears the selected coupon and charges the owes amount.
                this.couponId = "";
                payAmount = Double.parseDouble(recordDetails.getOwesAmount());
                tvUseCoupon.setText(getString(R.string.coupon_unuse));
                tvUseCoupon.setTextColor(getResources().getColor(R.color.common_black_color_3));
                btnPayment.setText(getString(R.string.immediate_payment));
                break;
            case "4":
                this.couponId = couponId;

                // Worked example with owes 10 and rewardValue 15: 15-10 is at least 0, so
                // payAmount is 0 and the text shows 10 deducted out of 15 available. With owes 10
                // and rewardValue 4, payAmount is 6 and the text shows 4 deducted out of 4
                // available.
                double owes = Double.parseDouble(recordDetails.getOwesAmount());
                double redPkt = Double.parseDouble(rewardValue);

                if (redPkt - owes >= 0) {
                    payAmount = 0.00;
                    showDeductionText(owes, redPkt);
                    btnPayment.setText(getString(R.string.confirm_to_pay, "0.00"));
                } else {
                    payAmount = owes - redPkt;
                    showDeductionText(redPkt, redPkt);
                    btnPayment.setText(getString(R.string.confirm_to_pay, MoneyUtils.formatMoney(payAmount)));
                }
                // A used coupon worth 0 hides the whole coupon row.
                if (recordDetails.hasUseCoupon()) {
                    if (redPkt == 0) {
                        llUseConpon.setVisibility(View.GONE);
                    }
                }
                break;

            case "5": // 免停卷
                this.couponId = couponId;
                // If the free-parking coupon has already been used, there is nothing to pay, so
                // the button and divider are hidden. payAmount is not touched on this path.
                if (recordDetails.hasUseCoupon()) {
                    btnPayment.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvUseCoupon.setText("已使用免费停车券");
                    tvUseCoupon.setTextColor(getResources().getColor(R.color.common_black_color_3));
                } else {
                    // An unused free-parking coupon brings the charge to 0 and shows rewardValue
                    // in the times_of_free_parking text.
                    payAmount = 0.00;
                    tvUseCoupon.setText(getString(R.string.times_of_free_parking, rewardValue));
                    tvUseCoupon.setTextColor(getResources().getColor(R.color.red_text));
                    btnPayment.setText(getString(R.string.confirm_to_pay, "0.00"));
                }
                break;
        }

    }

    /**
     * 是否有需要付款的金额
     */
    private boolean hasPayableAmount(RecordDetailsItem item) {
        // A null item is not payable. Otherwise actualAmount is parsed and must be above 0, so
        // "0.00" gives false and "3.50" gives true.
        return item != null && (Double.parseDouble(item.getActualAmount()) > 0);
    }

    @Override
    public void showRecordDetails(RecordDetailsItem recordDetails) {
        // Chooses the status image and hint from the current time stage: "2" and "1" have their
        // own image and text, and anything else hides the image. In that default case the record's
        // warning message is preferred over the default text.
        String currentTimeStageType = recordDetails.getCurrentTimeStageType();
        //当前时间段（1：免费时间段，2：禁停时间段）
        if ("2".equals(currentTimeStageType)) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setBackgroundResource(R.drawable.img_jinting1);
            tvParkInputHint.setText(getString(R.string.current_time_stage_type_is_forbidden_to_leave_the_car));
        } else if ("1".equals(currentTimeStageType)) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setBackgroundResource(R.drawable.img_mianfei1);
            tvParkInputHint.setText(getString(R.string.after_leave_the_car_auto_deducted_from_the_balance));
        } else {
            //默认文案
            ivStatus.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(recordDetails.getWarnMessage())) {
                tvParkInputHint.setText(recordDetails.getWarnMessage());
            } else {
                tvParkInputHint.setText(getString(R.string.after_leave_the_car_auto_deducted_from_the_balance));
            }
        }
        //如果下一时间段为禁停
        if ("2".equals(recordDetails.getNextTimeStageType())) {
            // A next stage of "2" overrides whatever hint was chosen above with the warning
            // message, even when that message is empty.
            tvParkInputHint.setText(recordDetails.getWarnMessage());
        }
        if (recordDetails.getTime() != null) {
            long payTime = StringUtils.getTimeDiff(recordDetails.getTime());
            // Math.abs keeps the clock from starting at a negative interval whatever the sign of
            // the difference.
            long interval = Math.abs(payTime);
            tvStopcarTime.startUpTimer(interval);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with the app component and a PageBindingModule wrapping
        // this view, then injects this activity, which supplies the presenter.
        AfterPayParkComponentImpl.builder()
                .appComponent(appComponent)
                .pageBindingModule(new PageBindingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void setDetailVisible(boolean isVisible) {
        // The car-images link and its divider are shown or hidden together.
        vCarImages.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvCarImages.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_after_pay_park;
    }

    @Override
    public void showInvoiceDetail(RecordDetailsItem recordDetailsItem) {
        // The record and roadId are stored before any view work, so the coupon methods and later
        // clicks see this record even when a branch below returns early.
        recordDetails = recordDetailsItem;
        roadId = recordDetailsItem.getRoadId();

        tvPlateNum.setText(recordDetailsItem.getPlateNum());
        tvRecordDetailsTitle.setText(recordDetailsItem.getAreaName() + "-" + recordDetailsItem.getRoadName());
        dtvRecordSrsj.setTextContent(recordDetailsItem.getParkingTime());

        String costTime = recordDetailsItem.getCostTime();
        // The zero-minutes text and an empty value both show a dash.
        if (!"0分钟".equals(costTime) && !StringUtils.isEmpty(costTime)) {
            dtvRecordJfsc.setTextContent(costTime);
        } else {
            dtvRecordJfsc.setTextContent("-");
        }
        tvParkShowLaw.setVisibility(View.VISIBLE);
        // An isOrder of "0" shows the appointment tag; any other value hides it.
        if ("0".equals(recordDetailsItem.getIsOrder())) {
            tvCanAppointmentTag.setVisibility(View.VISIBLE);
        } else {
            tvCanAppointmentTag.setVisibility(View.GONE);
        }

        //白名单设置value与可见性
        if (recordDetailsItem.isWhitelist()) {
            // A whitelist record is free: all payment and coupon views are hidden, and the early
            // return also skips the floor and stop-time rows below.
            tvRecordDetailsTag.setText("白名单");
            tvRecordDetailsTag.setVisibility(View.VISIBLE);
            llJfsc.setVisibility(View.VISIBLE);
            tvRecordJfscTitle.setText("停车时长：");
            currentCost = 0.00;
            dtvCurrentCost.setTextContent("0.00");
            llUseConpon.setVisibility(View.GONE);
            llBalanceCost.setVisibility(View.GONE);
            btnPayment.setVisibility(View.GONE);
            llTishi.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            return;
        }

        //月卡车设置value与可见性
        if (recordDetailsItem.isMonthlyCar() && (StringUtils.isEmpty(recordDetailsItem.getAmount()) || "0.00".equals(recordDetailsItem.getAmount()))) {
            tvRecordDetailsTag.setText("月卡畅行");
            tvRecordDetailsTag.setVisibility(View.VISIBLE);
            llJfsc.setVisibility(View.GONE);
            tvRecordJfscTitle.setText("停车时长：");
            currentCost = 0.00;
            dtvCurrentCost.setTextContent("0.00");
            llUseConpon.setVisibility(View.GONE);
            llBalanceCost.setVisibility(View.GONE);
            btnPayment.setVisibility(View.GONE);
            llTishi.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            if (recordDetailsItem.isMonthlyCar()) {
                tvRecordDetailsTag.setText("月卡畅行");
                tvRecordDetailsTag.setVisibility(View.VISIBLE);
            } else {
                tvRecordDetailsTag.setVisibility(View.GONE);
            }
            llJfsc.setVisibility(View.VISIBLE);
            llBalanceCost.setVisibility(View.VISIBLE);
            llTishi.setVisibility(View.VISIBLE);
            //没有金额
            if (StringUtils.isEmpty(recordDetailsItem.getAmount()) || "0.00".equals(recordDetailsItem.getAmount())) {
                currentCost = 0.00;
                dtvCurrentCost.setTextContent("0.00");
                llUseConpon.setVisibility(View.GONE);
                btnPayment.setEnabled(false);
                btnPayment.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                //有金额
                currentCost = Double.parseDouble(recordDetailsItem.getAmount());
                dtvCurrentCost.setTextContent(MoneyUtils.formatMoney(currentCost));
                //优惠券更新
                updateCouponView(StringUtils.isEmpty(recordDetailsItem.getCouponId())
                        ? null
                        : new CouponBean(recordDetailsItem.getCouponId(), recordDetailsItem.getRewardType(), recordDetailsItem.getRewardValue()));
                //判断有无应缴金额
                if (hasPayableAmount(recordDetailsItem)) {
                    // The deduction and balance-due lines are filled only when actualAmount is
                    // above 0. An empty or "0.00" couponAmount hides the deduction row.
                    if (StringUtils.isEmpty(recordDetailsItem.getCouponAmount()) || "0.00".equals(recordDetailsItem.getCouponAmount())) {
                        //无优惠券抵扣
                        llYhdk.setVisibility(View.GONE);
                        dtvDjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getOwesAmount()) + "元");
                    } else {
                        llYhdk.setVisibility(View.VISIBLE);
                        //券类型为免停券且已使用
                        if ("5".equals(recordDetailsItem.getRewardType()) && recordDetailsItem.hasUseCoupon()) {
                            //券抵扣（优惠券抵扣或免停券）
                            dtvYhdk.setTextContent(MoneyUtils.formatMoney(currentCost) + "元");
                            dtvDjfy.setTextContent("0.00元");
                        } else {
                            //券抵扣（优惠券抵扣或免停券）
                            dtvYhdk.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getCouponAmount()) + "元");
                            dtvDjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getOwesAmount()) + "元");
                        }
                    }
                    //应缴费用 抵后
                    dtvYjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getActualAmount()) + "元");
                }
            }
        }

        //楼层车位号、可停时间
        if (StringUtils.isEmpty(recordDetailsItem.getyFloor()) || StringUtils.isEmpty(recordDetailsItem.getDayEnd())) {
            llFloorParkNum.setVisibility(View.GONE);
            llCanStopTime.setVisibility(View.GONE);
        } else {
            llFloorParkNum.setVisibility(View.VISIBLE);
            String pos = recordDetailsItem.getyFloor() + recordDetailsItem.getParkCode();

            dtvFloorParkNum.setTextContent(pos);
            llCanStopTime.setVisibility(View.VISIBLE);
            dtvCanStopTime.setTextContent(recordDetailsItem.getDayEnd());
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showPayDetail(RecordDetailsItem recordDetailsItem) {
        // Same role as showInvoiceDetail with fewer cases. The tag shows the berth number, there
        // is no monthly-card branch, appointment tag or floor rows, and it returns early when
        // there is no amount.
        recordDetails = recordDetailsItem;
        roadId = recordDetailsItem.getRoadId();

        tvPlateNum.setText(recordDetailsItem.getPlateNum());
        tvRecordDetailsTitle.setText(recordDetailsItem.getAreaName() + "-" + recordDetailsItem.getRoadName());
        dtvRecordSrsj.setTextContent(recordDetailsItem.getParkingTime());
        tvRecordDetailsTag.setText(recordDetailsItem.getBerthNum());
        tvRecordDetailsTag.setVisibility(View.VISIBLE);
        llJfsc.setVisibility(View.VISIBLE);
        String costTime = recordDetailsItem.getCostTime();
        if (!"0分钟".equals(costTime) && !StringUtils.isEmpty(costTime)) {
            dtvRecordJfsc.setTextContent(costTime);
        } else {
            dtvRecordJfsc.setTextContent("-");
        }

        tvParkShowLaw.setVisibility(View.VISIBLE);
        //白名单设置value与可见性
        if (recordDetailsItem.isWhitelist()) {
            // The whitelist text replaces the berth number set above.
            tvRecordDetailsTag.setText("白名单");
            tvRecordDetailsTag.setVisibility(View.VISIBLE);
            tvRecordJfscTitle.setText("停车时长：");
            currentCost = 0.00;
            dtvCurrentCost.setTextContent("0.00");
            llUseConpon.setVisibility(View.GONE);
            llBalanceCost.setVisibility(View.GONE);
            btnPayment.setVisibility(View.GONE);
            llTishi.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            return;
        }
        // Shown for every non-whitelist record before the amount check.
        llBalanceCost.setVisibility(View.VISIBLE);
        llTishi.setVisibility(View.VISIBLE);
        //没有金额
        if (StringUtils.isEmpty(recordDetailsItem.getAmount()) || "0.00".equals(recordDetailsItem.getAmount())) {
            currentCost = 0.00;
            dtvCurrentCost.setTextContent("0.00");
            llUseConpon.setVisibility(View.GONE);
            btnPayment.setEnabled(false);
            btnPayment.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            // Returns before the coupon logic, so couponId and payAmount keep their previous
            // values.
            return;
        }
        //有金额
        currentCost = Double.parseDouble(recordDetailsItem.getAmount());
        // Same amount parsing and coupon handling as in showInvoiceDetail.
        dtvCurrentCost.setTextContent(MoneyUtils.formatMoney(currentCost));
        //优惠券更新
        updateCouponView(StringUtils.isEmpty(recordDetailsItem.getCouponId())
                ? null
                : new CouponBean(recordDetailsItem.getCouponId(), recordDetailsItem.getRewardType(), recordDetailsItem.getRewardValue()));
        //判断有无应缴金额
        if (hasPayableAmount(recordDetailsItem)) {
            if (StringUtils.isEmpty(recordDetailsItem.getCouponAmount()) || "0.00".equals(recordDetailsItem.getCouponAmount())) {
                //无优惠券抵扣
                llYhdk.setVisibility(View.GONE);
                dtvDjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getOwesAmount()) + "元");
            } else {
                llYhdk.setVisibility(View.VISIBLE);
                //券类型为免停券且已使用
                if ("5".equals(recordDetailsItem.getRewardType()) && recordDetailsItem.hasUseCoupon()) {
                    //券抵扣（优惠券抵扣或免停券）
                    dtvYhdk.setTextContent(MoneyUtils.formatMoney(currentCost) + "元");
                    dtvDjfy.setTextContent("0.00元");
                } else {
                    //券抵扣（优惠券抵扣或免停券）
                    dtvYhdk.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getCouponAmount()) + "元");
                    dtvDjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getOwesAmount()) + "元");
                }
            }
            //应缴费用 抵后
            dtvYjfy.setTextContent(MoneyUtils.formatMoney(recordDetailsItem.getActualAmount()) + "元");
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showAmount(double amount) {
        // Balance from the presenter, shown formatted. It is reloaded after a recharge result and
        // after a payment-success event.
        dtvBalanceCost.setTextContent(MoneyUtils.formatMoney(amount));
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public String getRemark() {
        // Returns the launching intent's ORDER_NUM extra.
        return getIntent().getStringExtra("ORDER_NUM");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the coupon chooser and 1 is the recharge screen, both started from
        // this class. Other codes and non-OK results are ignored.
        switch (requestCode) {
            case 0: {
                if (resultCode == RESULT_OK) {
                    String couponId = data.getStringExtra("COUPONID");
                    String couponType = data.getStringExtra("COUPONTYPE");
                    String couponValue = data.getStringExtra("COUPONVALUE");

                    //更新优惠信息展示
                    applyCouponReward(couponId, couponType, couponValue);
                }
                break;
            }
            case 1: {
                if (resultCode == RESULT_OK) {
                    //更新余额
                    presenter.loadBalance();
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the clock before the base teardown, matching the stop in onOrderCompleted.
        tvStopcarTime.stopTimer();
        super.onDestroy();
    }

    @Override
    public void setButtonEnabled(boolean paying) {
        // Opens the recharge screen with request code 1 rather than enabling a button.
        // RECHARGE_FROM_PAGE is 1 when paying is true and 2 otherwise. The recharge link passes
        // false, and the result reloads the balance in onActivityResult.
        Intent intent = new Intent(AfterPayParkActivity.this, RechargeActivity.class);
        if (paying) {
            intent.putExtra("RECHARGE_FROM_PAGE", 1);
        } else {
            intent.putExtra("RECHARGE_FROM_PAGE", 2);
        }
        startActivityForResult(intent, 1);
    }

    @Subscriber
    public void onGetuiMessageEvent(GetuiMessageEvent event) {
        if (event != null) {
            // Message type "4" ends the order and closes the page after the alert. Types "6" and
            // "7" reload the record.
            if ("4".equals(event.getMessageType())) { //类型为4的消息,关闭页面
                onOrderCompleted();
            } else if ("6".equals(event.getMessageType()) || "7".equals(event.getMessageType())) {
                presenter.refreshDetail();
            } else {
                // Any other message is shown as a dialog only when this activity is on top, so an
                // instance in the back stack stays silent.
                if (AppManager.getAppManager().getTopActivity().equals(this)) {
                    showMessageDialog(event.getContent());
                }
            }
        }
    }

    private void showMessageDialog(String message) {
        // Alert whose confirm action does nothing; it only dismisses.
        new DialogLauncher(this).showAlert(
                message,
                getString(R.string.i_know),
                () -> {
                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling pairs with startPolling in onResume, so it runs only while this screen is in the
        // foreground.
        presenter.stopPolling();
    }

    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // A successful payment reloads both the record and the balance.
        presenter.refreshDetail();
        presenter.loadBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.startPolling();
    }

    /**
     * Fills the coupon text with four pieces: a label, the deducted amount, a label and the
     * available amount. Each piece is paired with a colour, red_text for amounts and
     * common_black_color_3 for labels, and a 16sp size converted to pixels.
     */
    private void showDeductionText(double dk, double kyk) {

        SpanUtils ss = new SpanUtils();
        ss.append("抵扣");
        ss.setForegroundColor(getResources().getColor(R.color.common_black_color_3));
        ss.setFontSize(AutoSizeUtils.sp2px(this, 16));
        ss.append(MoneyUtils.formatMoney(dk) + "元");
        ss.setForegroundColor(getResources().getColor(R.color.red_text));
        ss.setFontSize(AutoSizeUtils.sp2px(this, 16));
        ss.append("/可用");
        ss.setForegroundColor(getResources().getColor(R.color.common_black_color_3));
        ss.setFontSize(AutoSizeUtils.sp2px(this, 16));
        ss.append(MoneyUtils.formatMoney(kyk) + "元");
        ss.setForegroundColor(getResources().getColor(R.color.red_text));
        ss.setFontSize(AutoSizeUtils.sp2px(this, 16));
        SpannableStringBuilder ssb = ss.create();

        tvUseCoupon.setText(ssb);
    }

    @OnClick({R.id.tv_to_recharge, R.id.tv_use_coupon, R.id.tv_car_images, R.id.iv_find_car, R.id.btn_payment, R.id.tv_appeal, R.id.iv_right_img, R.id.tv_park_show_law})
    public void onViewClicked(View view) {
        // Continues only when isClickAllowed accepts this view id.
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_right_img:
                presenter.callServicePhone();
                break;
            case R.id.tv_car_images:
                // Ignored until a record has arrived, since the parking number comes from it.
                if (recordDetails != null) {
                    Intent intent = new Intent(this, ShowCarImagesActivity.class);
                    intent.putExtra("PARKING_NUM", recordDetails.getParkingNum());
                    launchIntent(intent);
                }
                break;
            case R.id.tv_use_coupon:
                //选择优惠券
                if (StringUtils.isEmpty(roadId)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("COUPONID", couponId);
                bundle.putString("ROAD_ID", roadId);
                navigateForResult(ChooseCouponsActivity.class, bundle, 0);
                break;
            case R.id.btn_payment:
                //立即支付
                presenter.showLeavePrompt(payAmount);
                break;
            case R.id.iv_find_car:
                presenter.navigateToWalk();
                break;
            case R.id.tv_appeal:
                presenter.openAppeal();
                break;
            case R.id.tv_to_recharge:
                // The recharge link opens recharge with RECHARGE_FROM_PAGE 2.
                setButtonEnabled(false);
                break;
            case R.id.tv_park_show_law:
                presenter.openChargeRule();
                break;
        }
    }

    @Override
    public void setAppealVisible(boolean visible) {
        // The appeal link and its divider are shown or hidden together.
        vAppeal.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvAppeal.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
