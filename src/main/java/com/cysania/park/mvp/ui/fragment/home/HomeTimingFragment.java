/*
 * Shows the state of a running parking order: plate, start time, road name, a stage image, and
 * either a free-parking group or a wait-for-payment group together with the elapsed duration.
 * onCreate loads the OrderStatusInfo from the arguments, and initData fills the views from it.
 * setOrderStatusInfo replaces the value in both the field and the arguments. Tapping the card or
 * the pay button opens AfterPayParkActivity, keyed by order number or by parking number.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.OrderStatusInfo;
import com.cysania.park.mvp.ui.activity.AfterPayParkActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.widget.clock.DigitalClockView;
import com.cysania.park.app.utils.MapUtils;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;

public class HomeTimingFragment extends BaseFragment implements DigitalClockView.ClockCallBack {
  @BindView(R.id.tv_plate_num)
  TextView tvPlateNum;
  @BindView(R.id.iv_normal_tip)
  ImageView ivNormalTip;
  @BindView(R.id.tv_begin_time_lab)
  TextView tvBeginTimeLab;
  @BindView(R.id.tv_begin_time_value)
  TextView tvBeginTimeValue;

  @BindView(R.id.tv_free_time_value)
  TextView tvFreeTimeValue;
  @BindView(R.id.tv_free_time_lab)
  TextView tvFreeTimeLab;
  @BindView(R.id.group_free)
  Group groupFree;
  @BindView(R.id.tv_total_time_parking_lab)
  TextView tvTotalTimeParkingLab;
  @BindView(R.id.tv_total_time_parking_value)
  TextView tvTotalTimeParkingValue;
  @BindView(R.id.group_wait_for_pay)
  Group groupWaitForPay;
  
  @BindView(R.id.tv_total_time_lab)
  TextView tvTotalTimeLab;
  @BindView(R.id.tv_total_time_value)
  TextView tvTotalTimeValue;

  @BindView(R.id.tv_parking_lot)
  TextView tvParkingLot;
  @BindView(R.id.cl_root)
  ConstraintLayout clRoot;
  @BindView(R.id.btn_go_to_pay)
  ImageView btnGoToPay;
  /**
   * Set from the arguments in onCreate. initData and the click handler dereference it, so it must
   * be non-null by then.
   */
  private OrderStatusInfo orderStatusInfo;

  public static HomeTimingFragment newInstance(OrderStatusInfo orderStatusInfo) {
    HomeTimingFragment fragment = new HomeTimingFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("orderStatusInfo", orderStatusInfo);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_timing, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvPlateNum.setText(orderStatusInfo.getPlateNum());
    tvBeginTimeValue.setText(orderStatusInfo.getCreateTime());
    // An empty road name leaves whatever text the layout already holds.
    if (!TextUtils.isEmpty(orderStatusInfo.getRoadName())) {
      tvParkingLot.setText(orderStatusInfo.getRoadName());
    }
    //判断计时状态，显示对应提示图
    if ("2".equals(orderStatusInfo.getCurrentTimeStageType())) {
      ivNormalTip.setImageResource(R.drawable.img_jinting);
      ivNormalTip.setVisibility(View.VISIBLE);
    } else if ("1".equals(orderStatusInfo.getCurrentTimeStageType())) {
      ivNormalTip.setImageResource(R.drawable.img_mianfeiting);
      ivNormalTip.setVisibility(View.VISIBLE);
    } else {
      ivNormalTip.setVisibility(View.GONE);
    }

    // An empty free time stays 0, which the check below treats as no free period, so the
    // wait-for-pay group is shown.
    int freeTime = 0;
    if (!StringUtils.isEmpty(orderStatusInfo.getFreeParkingTime())) {
      freeTime = Integer.parseInt(orderStatusInfo.getFreeParkingTime());
    }
    // getTime is parsed as a long and divided by 60 with integer division, so "900" gives 15 and
    // "959" also gives 15. A null or non-numeric value throws NumberFormatException.
    int parkingTime = (int) (Long.valueOf(orderStatusInfo.getTime()) / 60);
    //有免费停车时间，且停车时间不超过免费停车时间
    if (freeTime != 0 && parkingTime <= freeTime) {
      groupFree.setVisibility(View.VISIBLE);
      groupWaitForPay.setVisibility(View.GONE);
      tvFreeTimeValue.setText("入场" + freeTime + "分钟内");
    } else {
      groupFree.setVisibility(View.GONE);
      groupWaitForPay.setVisibility(View.VISIBLE);
    }
    //停车时长
    String timeStr = MapUtils.formatDuration(Integer.valueOf(orderStatusInfo.getTime()));
    tvTotalTimeValue.setText(timeStr);
    tvTotalTimeParkingValue.setText(timeStr);
  }

  /**
   * Updates the field and, when arguments exist, the arguments too, so a recreated fragment reads
   * the new value in onCreate. The views are not touched here.
   */
  public void setOrderStatusInfo(OrderStatusInfo orderStatusInfo) {
    this.orderStatusInfo = orderStatusInfo;
    Bundle arguments = getArguments();
    if (arguments != null) {
      arguments.putParcelable("orderStatusInfo", orderStatusInfo);
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
  }

  @Override
  public void downFinish() {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws NullPointerException if the fragment was created without arguments, which newInstance
    // always provides.
    orderStatusInfo = getArguments().getParcelable("orderStatusInfo");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({R.id.cl_root, R.id.btn_go_to_pay})
  public void onViewClicked(View view) {
    // Navigation happens only if checkPermission accepts the clicked id. Both bound ids share the
    // same branch.
    if (checkPermission(view.getId())) {
      switch (view.getId()) {
        case R.id.cl_root:
        case R.id.btn_go_to_pay:
          Intent intent = new Intent(activity, AfterPayParkActivity.class);
          String parkNum = "";
          String parkKey = "";
          // A non-empty order number wins and is sent under ORDER_NUM. Otherwise the parking
          // number is sent under PARKING_NUM, even if it is itself empty or null.
          if (!StringUtils.isEmpty(orderStatusInfo.getOrderNum())) {
            //是订单id
            parkKey = "ORDER_NUM";
            parkNum = orderStatusInfo.getOrderNum();
          } else {
            //停车记录id
            parkKey = "PARKING_NUM";
            parkNum = orderStatusInfo.getParkingNum();
          }
          intent.putExtra(parkKey, parkNum);
          startActivity(intent);
          break;
      }
    }
  }
}
