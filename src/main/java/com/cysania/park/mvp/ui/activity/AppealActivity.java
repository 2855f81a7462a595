/*
 * Runs the appeal screen: a radio list of reasons filled by the presenter, a free-text box for
 * another reason, a phone icon and a confirm button. initData wires the radio listener, starts
 * with an empty reason list and asks the presenter to load reasons. showAppealReasons then
 * rebuilds the radio group and preselects the first entry. The checked reason's data value, the
 * typed text, and the order number and service phone from the intent are exposed through the
 * AppealView getters, while taps are handed to the presenter to call service or submit.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.AppealView;
import com.cysania.park.di.component.DaggerAppealComponent;
import com.cysania.park.di.module.AppealModule;
import com.cysania.park.mvp.model.entity.AppealReason;
import com.cysania.park.mvp.presenter.AppealPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述： 问题反馈界面
 */
public class AppealActivity extends BaseActivity<AppealPresenter> implements AppealView {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_back) TextView tvBack;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.iv_right_img) ImageView ivRightImg;
  @BindView(R.id.dm_toolbar) RelativeLayout dmToolbar;
  @BindView(R.id.rgp_appeal_reason) RadioGroup rgpAppealReason;
  @BindView(R.id.edt_appeal_other_reason) EditText edtAppealOtherReason;

  /**
   * Data value of the checked reason; null until reasons arrive, then updated whenever the checked
   * radio changes.
   */
  private String selectedValue;
  private List<AppealReason> appealReasons; // 所有申诉原因

  RxPermissions rxPermissions;

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_appeal;
  }

  /**
   * Dagger builds the appeal component with this activity passed to AppealModule, then injects
   * into this activity.
   */
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerAppealComponent.builder()
        .appComponent(appComponent)
        .appealModule(new AppealModule(this))
        .build()
        .inject(this);
  }

  @Override public void initData(Bundle savedInstanceState) {
    setTitleText("问题反馈");
    ivRightImg.setImageResource(R.drawable.btn_dh);
    ivRightImg.setVisibility(View.VISIBLE);

    // The lookup by checkedId works only because showAppealReasons gives each button its list
    // index as its id.
    rgpAppealReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 单选按钮的 id 即为其在原因列表中的下标
        selectedValue = appealReasons.get(checkedId).getDataValue();
      }
    });

    // Empty until the presenter delivers reasons to showAppealReasons.
    appealReasons = new ArrayList<>();
    presenter.loadReasons();
  }

  @Override public void showAppealReasons(List<AppealReason> appealReasonList) {
    // Assigned before the buttons are built, because checking the first button can fire the group
    // listener, which indexes this list.
    this.appealReasons = appealReasonList;

    // Clearing first makes child index i match list index i, and inflate with attachToRoot true
    // appends the item as the next child, so getChildAt(i) is the button just added. Example:
    // three reasons give buttons with ids 0, 1 and 2, the first is checked and selectedValue comes
    // from reason 0.
    rgpAppealReason.removeAllViews();
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    for (int i = 0, len = appealReasonList.size(); i < len; i++) {
      AppealReason reason = appealReasonList.get(i);
      layoutInflater.inflate(R.layout.item_appeal_radio, rgpAppealReason, true);
      RadioButton radioButton = (RadioButton) rgpAppealReason.getChildAt(i);
      radioButton.setId(i);
      radioButton.setText(reason.getName());
      if (i == 0) {
        radioButton.setChecked(true);
        selectedValue = reason.getDataValue();
      }
    }
  }

  /**
   * True only when the other-reason text is non-empty and contains an emoji.
   */
  @Override public boolean otherReasonContainsEmoji() {
    return !StringUtils.isEmpty(edtAppealOtherReason.getText().toString()) &&
        StringUtils.containsEmoji(edtAppealOtherReason.getText().toString());
  }

  /**
   * Returns the checked reason's data value, not the displayed name.
   */
  @Override public String getReasonTypeId() {
    return selectedValue;
  }

  /**
   * Both this and getOrderNumber read intent extras, so they return null when the launching intent
   * did not include them.
   */
  @Override public String getServicePhone() {
    return getIntent().getStringExtra("SERVICE_PHONE");
  }

  /**
   * Returns the raw text, which may be empty.
   */
  @Override public String getOtherReason() {
    return edtAppealOtherReason.getText().toString();
  }

  @Override public String getOrderNumber() {
    return getIntent().getStringExtra("APPEAL_ORDER_NUMBER");
  }

  @Override public RxPermissions getPermissions() {
    return rxPermissions;
  }

  @Override public Activity getHostActivity() {
    return this;
  }

  /**
   * Closes the dialog opened by showLoading.
   */
  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override public void showLoading() {
    super.showLoading();
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToast(message);
  }

  /**
   * Lets the presenter close this screen.
   */
  @Override public void killMyself() {
    finish();
  }

  @OnClick({ R.id.iv_right_img, R.id.btn_a_appeal_confirm })
  public void onClick(View view) {
    // Returns early when isClickAllowed rejects this view id, before either presenter action runs.
    if (!isClickAllowed(view.getId())) return;
    switch (view.getId()) {
      case R.id.iv_right_img: // 问题反馈电话
        presenter.callService();
        break;
      case R.id.btn_a_appeal_confirm: // 确定提交申诉信息
        presenter.submitAppeal();
        break;
      default:
        break;
    }
  }
}
