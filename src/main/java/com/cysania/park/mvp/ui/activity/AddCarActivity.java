/*
 * Lets the user enter a licence plate and submit it as a new car, with the confirm button enabled
 * only while the typed plate passes a length check for the current plate type. initData prepares a
 * one-shot location lookup, a Hong Kong/Macau/Taiwan picker and a mainland/HMT radio group, and
 * then attaches the popup plate keyboard last. Every type switch first clears the input through
 * refreshState and then resets the keyboard through setNumberType. plateNumber is the shared
 * state: the keyboard's onChanged writes it, isPlateNumberValid and the confirm click read it, and
 * getSelectedItem hands it to the presenter side.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.ToggleView;
import com.cysania.park.di.component.ActivityComponent2;
import com.cysania.park.di.module.AddCarModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.ProvinceBean;
import com.cysania.park.mvp.presenter.AddCarPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.alert.FirstRewardDialog;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加车辆
 */
public class AddCarActivity extends BaseActivity<AddCarPresenter> implements ToggleView, LocationCallback {

    @BindView(R.id.tv_title)
    DTextView tvTitle;
    /**
     * 确定按钮
     */
    @BindView(R.id.btn_add_car_confirm)
    Button btnAddCarConfirm;
    /**
     * 港澳台车牌选择器
     */
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * 输入控件
     */
    @BindView(R.id.input_view)
    InputView inputView;

    /**
     * Read from the IS_NEW_USER_REGISTER intent extra and exposed through isChecked(). When it is
     * true, both the back view and the hardware back key route to presenter.jumpToMain().
     */
    private boolean isNewUser = false;
    /**
     * Never changed from false in this class, so setHideOKKey always receives false here.
     */
    private boolean keyboardAutoShow = false;
    /**
     * 车牌号码
     */
    private String plateNumber = "";
    /**
     * 键盘助手辅助键盘弹出和关闭
     */
    private com.parkingwang.keyboard.PopupKeyboard keyboardHelper;
    /**
     * 省份选择声明
     */
    private OptionsPicker<ProvinceBean> provincePicker;
    /**
     * 车牌选择集合
     */
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;

    /**
     * Supplied by the injection in setupActivityComponent and passed to the location permission
     * request.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * One-shot location helper created in initData with this activity as its listener. Its results
     * arrive in onLocationSuccess or onLocationFailed, and onDestroy stops and destroys it.
     */
    private AMapLocator timer;

    /**
     * 更新确定按钮的可用状态
     */
    private void updateConfirmButton() {
        // Called after every keyboard change, so the button's enabled state follows the current
        // plateNumber and number type.
        boolean plateNumberValid = isPlateNumberValid();
        btnAddCarConfirm.setEnabled(plateNumberValid);
    }

    private void checkCarPermission() {
        // On a grant it starts a single location request. On either kind of refusal it shows the
        // same fixed text "粤" that onLocationFailed shows.
        PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                startTimer();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showMessage("粤");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showMessage("粤");
            }
        }, new RxPermissions(this), errorHandler);
    }


    /**
     * 设置车牌号码类型
     */
    private void setNumberType(NumberType numberType) {
        // Both the number type and the keyboard layout are set to the same type, and focus returns
        // to the first character cell.
        com.parkingwang.keyboard.KeyboardInputController entry = keyboardHelper.getController();
        entry.setNumberType(numberType);
        entry.setKeyboardType(numberType);
        inputView.performFirstFieldView();
        // Clearing the cached number and disabling confirm keeps a number typed under the previous
        // type from being submitted under the new one.
        plateNumber = "";
        btnAddCarConfirm.setEnabled(false);
    }

    /**
     * 初始化设置车键盘
     */
    private void initKeyboard() {
        // Attaches the popup keyboard to inputView, starts in CIVIL_AND_NEW_ENERGY mode and
        // registers the listener that feeds plateNumber.
        keyboardHelper = new com.parkingwang.keyboard.PopupKeyboard(this);
        keyboardHelper.attach(inputView, this);
        keyboardHelper.getKeyboardEngine().setHideOKKey(keyboardAutoShow);
        // 设置车牌号输入类型
        com.parkingwang.keyboard.KeyboardInputController entry = keyboardHelper.getController();
        entry.setNumberType(NumberType.CIVIL_AND_NEW_ENERGY);
        entry.setKeyboardType(NumberType.CIVIL_AND_NEW_ENERGY);
        inputView.performFirstFieldView();
        keyboardHelper.getController().addOnInputChangedListener(new com.parkingwang.keyboard.OnInputChangedListener() {
            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                // 隐藏键盘
                keyboardHelper.dismiss(AddCarActivity.this);
                // A completed input enables confirm directly, without going through
                // isPlateNumberValid.
                btnAddCarConfirm.setEnabled(true);
            }

            @Override
            public void onChanged(String number, boolean isAutoCompleted) {
                // Every edit, including partial ones, replaces plateNumber and re-evaluates the
                // button. An auto-completed edit also closes the keyboard.
                plateNumber = number;
                updateConfirmButton();

                if (isAutoCompleted) {
                    // 隐藏键盘
                    keyboardHelper.dismiss(AddCarActivity.this);
                }
            }
        });
    }

    /**
     * 车牌号填写结束验证
     *
     * @return 正确时为true，否则为false
     */
    private boolean isPlateNumberValid() {
        // New-energy plates must match maxLength exactly. Macau and Taiwan need at least 5
        // characters and Hong Kong at least 2. Every other type, including the default
        // CIVIL_AND_NEW_ENERGY, needs at least CIVIL.maxLength(). For example, if
        // CIVIL.maxLength() were 7, a 6-character mainland plate would keep the button disabled
        // and a 7- or 8-character one would enable it.
        NumberType numberType = keyboardHelper.getController().getNumberType();
        int length = numberType.maxLength();
        if (NumberType.NEW_ENERGY.equals(numberType)) {
            return plateNumber.length() == length;
        } else if (numberType.isAnyOf(NumberType.MA_CAO, NumberType.TAI_WAN)) {
            return plateNumber.length() >= 5;
        } else if (NumberType.HONG_KONG.equals(numberType)) {
            return plateNumber.length() >= 2;
        } else {
            return plateNumber.length() >= NumberType.CIVIL.maxLength();
        }
    }

    private void startTimer() {
        // Does nothing if no locator exists yet, which is why initData creates timer before
        // requesting permission.
        if (timer != null) {
            timer.startOnceLocation();
        }
    }

    @Override
    public boolean isChecked() {
        return isNewUser;
    }

    @Override
    public void refreshState() {
        // Called at the start of both type-switch listeners, so the old number is wiped before
        // setNumberType changes the layout.
        keyboardHelper.getController().updateNumber("");
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("添加车辆");
        // The locator receives 30 * 1000L (30000) and must exist before checkCarPermission,
        // because the grant callback goes through startTimer.
        timer = new AMapLocator(this, 30 * 1000L);
        timer.setListener(this);
        checkCarPermission();


        //新用户车牌跳转到奖励页面弹窗
        if (getIntent().getBooleanExtra("REWARD_COUNT_BEAN", false)) {
            FirstRewardDialog dialog = FirstRewardDialog.newInstance();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }

        isNewUser = getIntent().getBooleanExtra("IS_NEW_USER_REGISTER", false);

        // The indexes 1 to 3 given here are the values the switch in onOptionsSelected maps to
        // HONG_KONG, MA_CAO and TAI_WAN.
        List<ProvinceBean> beans = new ArrayList<>();
        beans.add(new ProvinceBean(1, "香港"));
        beans.add(new ProvinceBean(2, "澳门"));
        beans.add(new ProvinceBean(3, "台湾"));

        provincePicker = new OptionsPicker<>(this, beans);
        provincePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<ProvinceBean>() {
            @Override
            public void onOptionsSelected(final ProvinceBean provinceBean) {
                refreshState();

                switch (provinceBean.getIndex()) {
                    case 1:
                        setNumberType(NumberType.HONG_KONG);
                        tvSelect.setText("港");
                        break;
                    case 2:
                        setNumberType(NumberType.MA_CAO);
                        tvSelect.setText("澳");
                        break;
                    case 3:
                        setNumberType(NumberType.TAI_WAN);
                        tvSelect.setText("台");
                        break;
                    default:
                        break;
                }
            }
        });

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedResId) {

                refreshState();
                // Mainland hides the region selector and goes back to the combined
                // civil/new-energy type. HMT shows the selector, preset to "港" with the HONG_KONG
                // type.
                switch (checkedResId) {

                    case R.id.rb_mainland:
                        tvSelect.setVisibility(View.GONE);
                        setNumberType(NumberType.CIVIL_AND_NEW_ENERGY);
                        break;
                    case R.id.rb_hmt:
                        tvSelect.setVisibility(View.VISIBLE);
                        tvSelect.setText("港");
                        setNumberType(NumberType.HONG_KONG);
                        break;

                    default:
                        break;
                }
            }
        });
        // Runs last in initData. The listeners registered above touch keyboardHelper only when
        // they fire later, by which time it exists.
        initKeyboard();
    }

    @Override
    public void onLocationSuccess(PositionEntity positionEntity) {
        // Toasts the text MapUtils.getProvinceAbbreviation derives from the located province.
        showMessage(MapUtils.getProvinceAbbreviation(positionEntity.getProvince()));
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with an AddCarModule bound to this view and injects fields such as
        // errorHandler into this activity.
        ActivityComponent2.builder()
                .appComponent(appComponent)
                .addCarModule(new AddCarModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_car_new;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onLocationFailed(String errLocation) {
        showMessage("粤");
    }

    @Override
    public String getSelectedItem() {
        return plateNumber;
    }

    @OnClick({R.id.btn_add_car_confirm, R.id.tv_select, R.id.tv_back, R.id.ll_parent})
    public void onClick(View v) {
        // Returns early when isClickAllowed rejects the view id, so none of the actions below run.
        if (!isClickAllowed(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_add_car_confirm: // 确定按钮
                // Hong Kong, Macau and Taiwan plates skip the MoneyUtils.isValidPlateNumber check.
                // Other types must pass it before the presenter is called, and both paths call
                // addCar with "0".
                if (keyboardHelper.getController().getNumberType().isAnyOf(NumberType.HONG_KONG, NumberType.MA_CAO, NumberType.TAI_WAN)) {
                    presenter.addCar("0");
                } else {
                    if (!MoneyUtils.isValidPlateNumber(plateNumber)) {
                        ToastUtil.getInstance().show(this, "请输入正确的车牌号码");
                        return;
                    }
                    presenter.addCar("0");
                }
                break;
            case R.id.tv_select: // 车牌选择器
                provincePicker.show();
                break;
            case R.id.ll_parent:
                // Tapping the background closes the keyboard only if it is currently showing.
                if (keyboardHelper.isShown()) {
                    keyboardHelper.dismiss(this);
                }
                break;
            case R.id.tv_back:
                // New users go to the main screen through the presenter, while other users simply
                // finish this screen.
                if (isChecked()) {
                    presenter.jumpToMain();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the locator destroyed before super.onDestroy.
        if (timer != null) {
            timer.stopLocation();
            timer.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // For new users the presenter jump happens first, and the key is still passed on
                // to super.onKeyDown in every case.
                if (isChecked()) {
                    presenter.jumpToMain();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
