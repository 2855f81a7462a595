/*
 * Lets the user look up traffic violations by plate number, VIN and engine number. As the
 * CarInfoView2 view, it lets the presenter read the three inputs and drive them back through text,
 * hints, length limits, cursor positions and the query button's enabled state. initData builds a
 * tip with a tappable link to CarListActivity, then installs listeners: every edit asks the
 * presenter to recompute the submit state, and the plate field losing focus triggers a plate
 * lookup. A car picked in SelectCarActivity comes back through onActivityResult, which fills the
 * plate and hands the returned VIN and engine numbers to the presenter.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.SpanUtils;
import com.cysania.park.contract.CarInfoView2;
import com.cysania.park.di.component.DaggerQueryBreakRulesComponent;
import com.cysania.park.di.module.QueryBreakRulesModule;
import com.cysania.park.mvp.presenter.QueryBreakRulesPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.DrivingLicenseDialog;
import com.dm.library.widgets.SimpleTextWatcher;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 *     desc   : 车辆违章界面
 * </pre>
 */
public class QueryBreakRulesActivity extends BaseActivity<QueryBreakRulesPresenter> implements CarInfoView2 {


  /**
   * Filled by ButterKnife from the layout returned by initView, and set back to null when the
   * bindings are unbound.
   */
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
  @BindView(R.id.et_plate_num)
  DEditText etPlateNum;
  @BindView(R.id.iv_plate_num)
  ImageView ivPlateNum;
  @BindView(R.id.et_vin_no)
  DEditText etVinNo;
  @BindView(R.id.iv_vin_no)
  ImageView ivVinNo;
  @BindView(R.id.et_engine_no)
  DEditText etEngineNo;
  @BindView(R.id.iv_engine_no)
  ImageView ivEngineNo;
  @BindView(R.id.btn_query)
  Button btnQuery;
  @BindView(R.id.tv_tip_3)
  TextView tvTip3;
  @BindView(R.id.view_stub)
  ViewStub viewStub;
  @BindView(R.id.btn_keyboard_done)
  TextView btnKeyboardDone;


  /**
   * EditText.setSelection throws IndexOutOfBoundsException if indexPosition is outside the current
   * text, so the caller must pass a position between 0 and the VIN text length.
   */
  @Override
  public void setVinSelection(int indexPosition) {
    etVinNo.setSelection(indexPosition);
  }

  /**
   * The flag passed in directly enables or disables the query button; nothing here checks the
   * inputs.
   */
  @Override
  public void setQueryEnabled(boolean isEnergy) {
    btnQuery.setEnabled(isEnergy);
  }

  @Override
  public void setEngineSelection(int indexPosition) {
    etEngineNo.setSelection(indexPosition);
  }

  /**
   * Replaces the field's whole filter array with a single length filter, so any filter set earlier
   * is dropped. A LengthFilter only limits new input and does not cut text that is already longer.
   */
  @Override
  public void setEngineMaxLength(int maxLength) {
    etEngineNo.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
  }

  @Override
  public void setVinMaxLength(int maxLength) {
    etVinNo.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
  }

  @Override
  public String getVinNo() {
    return etVinNo.getContent();
  }

  @Override
  public String getEngineNo() {
    return etEngineNo.getContent();
  }

  @Override
  public String getPlateNum() {
    return etPlateNum.getContent();
  }

  /**
   * Puts the argument into etEngineNo as its text.
   */
  @Override
  public void setEngineNo(String ownerName) {
    etEngineNo.setTextContent(ownerName);
  }

  @Override
  public void setEngineHint(String carBrandName) {
    etEngineNo.setHint(carBrandName);
  }

  @Override
  public void setVinHint(String carModelName) {
    etVinNo.setHint(carModelName);
  }

  /**
   * Puts the argument into etVinNo as its text.
   */
  @Override
  public void setVinNo(String engineNo) {
    etVinNo.setTextContent(engineNo);
  }

  /**
   * Empties the VIN and engine fields but leaves the plate number as it is.
   */
  @Override
  public void clearNumbers() {
    etVinNo.setTextContent("");
    etEngineNo.setTextContent("");
  }

  /**
   * Closes the loading dialog with the base activity's dismissLoadingDialog, while showLoading
   * just defers to the base class.
   */
  @Override
  public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException on a null intent before ArmsUtils is
   * asked to start anything.
   */
  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToast(message);
  }


  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_query_break_rules;
  }

  /**
   * Builds this screen's Dagger component from the app component and a module given this activity,
   * then injects this activity.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerQueryBreakRulesComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .queryBreakRulesModule(new QueryBreakRulesModule(this))
        .build()
        .inject(this);
  }


  @Override
  public void initData(Bundle savedInstanceState) {

    setTitleText("查违章");
    // Without LinkMovementMethod, the ClickableSpan below would draw as styled text but would
    // never receive taps.
    tvTip3.setMovementMethod(LinkMovementMethod.getInstance());
    SpanUtils spanUtils = new SpanUtils();
    spanUtils.append("3.认证车辆，更方便违章查询。");
    spanUtils.setForegroundColor(getResources().getColor(R.color.common_black_color_9));
    spanUtils.append("立即前往 ");
    // Tapping the link opens CarListActivity. updateDrawState drops the default underline and
    // paints the link yellow instead of the default link colour.
    spanUtils.setClickSpan(new ClickableSpan() {

      @Override
      public void onClick(View view) {
        startActivity(new Intent(QueryBreakRulesActivity.this, CarListActivity.class));
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(getResources().getColor(R.color.yellow));
      }
    });
    spanUtils.appendImage(R.drawable.icon_ljqw, 2);
    tvTip3.setText(spanUtils.create());
    // A transparent highlight keeps a tap on the link from flashing a background behind the text.
    tvTip3.setHighlightColor(Color.TRANSPARENT);
    bindInputListeners();
  }

  @Override
  public void killMyself() {
    CarInfoView2.super.killMyself();
  }

  /**
   * 根据输入框状态更新查询按钮
   */
  private void bindInputListeners() {
    etPlateNum
        .setOnFocusChangeListener(
                (v, hasFocus) -> {
                  // Gaining focus only calls DeviceUtils.hideSoftKeyboard and returns. Losing focus queries plate info
                  // with the VIN and engine text as they stand.
                  if (hasFocus) {
                    DeviceUtils.hideSoftKeyboard(this, v);
                    return;
                  }
                  presenter.queryPlateInfo(false, etVinNo.getContent(), etEngineNo.getContent());
                });
    etPlateNum
        .addTextChangedListener(
                new SimpleTextWatcher() {
                  @Override
                  public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end after every change. setSelection does not alter
                    // the text, so this watcher is not triggered again. An empty plate then also
                    // asks the presenter to reset the input.
                    etPlateNum.setSelection(etPlateNum.getContent().length());
                    presenter.updateSubmitState();
                    if (s.toString().length() == 0) {
                      presenter.resetInput();
                    }
                  }
                });
    // VIN and engine edits only recompute the submit state; they start no lookup.
    etVinNo
        .addTextChangedListener(
            new SimpleTextWatcher() {

              @Override
              public void afterTextChanged(Editable s) {
                presenter.updateSubmitState();
              }
            });
    etEngineNo
        .addTextChangedListener(
            new SimpleTextWatcher() {

              @Override
              public void afterTextChanged(Editable s) {
                presenter.updateSubmitState();
              }
            });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 接收车牌
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 matches the startActivityForResult call in onClick. The returned VIN and
    // engine values go straight to queryPlateInfo with true; they are not read from the text
    // fields.
    if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
      String plateNum = data.getStringExtra("PLATE_NUM");
      String vinNo = data.getStringExtra("VIN_NO");
      String engineNo = data.getStringExtra("ENGINE_NO");
      etPlateNum.setTextContent(plateNum);
      presenter.queryPlateInfo(true, vinNo, engineNo);
      // If the plate field had focus, clearFocus fires its focus listener, so queryPlateInfo runs
      // a second time with false and the current VIN and engine text.
      etPlateNum.clearFocus();
    }
  }


  @OnClick({R.id.btn_query, R.id.iv_plate_num, R.id.iv_vin_no, R.id.iv_engine_no})
  public void onClick(View view) {
    // Taps that isClickAllowed rejects for this view id are dropped before the switch.
    if (!isClickAllowed(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_plate_num:
          // Uses request code 0, which onActivityResult checks to pick up the selected car.
          Intent intent = new Intent(this, SelectCarActivity.class);
          startActivityForResult(intent, 0);
        break;
      case R.id.iv_vin_no:
      case R.id.iv_engine_no:
        // The VIN and engine icons both open the same driving-license dialog.
        DrivingLicenseDialog.newInstance().showIn(this);
        break;
      case R.id.btn_query:
        // 查询违章
        presenter.queryBreakRules();
        break;
      default:
        break;
    }
  }
}
