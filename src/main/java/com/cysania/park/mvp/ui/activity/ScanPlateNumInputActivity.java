/*
 * Lets the user type a vehicle plate on a popup plate keyboard and submit it. A radio group
 * switches between mainland plates and the Hong Kong, Macau and Taiwan group, and a picker behind
 * the region label chooses among those three. Each switch clears the input and resets the
 * keyboard's number type. The keyboard's change listener copies each edit into plateNumber and
 * enables the confirm button only when the length rule for the current type passes. Confirm checks
 * the plate again, accepting any Hong Kong, Macau or Taiwan entry as is, before asking the
 * presenter to submit; a payment-success event closes the screen.
 */
package com.cysania.park.mvp.ui.activity;

import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.InputView2;
import com.cysania.park.di.component.DaggerScanPlateNumInputComponent;
import com.cysania.park.di.module.ScanPlateNumInputBinder;
import com.cysania.park.mvp.model.entity.ProvinceBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.ScanPlateNumInputPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.utils.Preconditions;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The activity passes itself into ScanPlateNumInputBinder, so the presenter side reaches it
 * through InputView2, whose getInputValue returns plateNumber.
 */
public class ScanPlateNumInputActivity extends BaseActivity<ScanPlateNumInputPresenter> implements InputView2 {
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    private PopupKeyboard keyboardHelper;
    /**
     * Passed to setHideOKKey, so with false the keyboard keeps its OK key.
     */
    private boolean useCompactKeyboard = false;
    private OptionsPicker<ProvinceBean> provincePicker;
    /**
     * Latest text reported by the keyboard; it starts empty, is reset to empty on every type
     * switch, and empty text fails the length checks in isPlateNumberValid.
     */
    private String plateNumber = "";

    @OnClick({R.id.tv_select, R.id.fl_parent, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Clicks that the base-class isClickAllowed check rejects for this view id are dropped
        // before any action runs.
        if (!isClickAllowed(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_select:
                provincePicker.show();
                break;
            case R.id.fl_parent:
                // Tapping the background closes the keyboard only when it is open.
                if (keyboardHelper.isShown()) {
                    keyboardHelper.dismiss(this);
                }
                break;
            // Hong Kong, Macau and Taiwan plates skip MoneyUtils.isValidPlateNumber and are
            // submitted as entered; any other type must pass it, otherwise a toast asks for a
            // correct plate and nothing is submitted.
            case R.id.btn_confirm:
                /** 校验车牌*/
                if (keyboardHelper.getController().getNumberType().isAnyOf(NumberType.HONG_KONG, NumberType.MA_CAO, NumberType.TAI_WAN) ||
                        MoneyUtils.isValidPlateNumber(plateNumber)) {
                    presenter.submitPlateNumber();
                } else {
                    ToastUtil.getInstance().show(this, "请输入正确的车牌号码");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enables confirm only while isPlateNumberValid holds, so it must run after plateNumber has
     * been updated.
     */
    private void updateConfirmButton() {
        boolean validPlateNumber = isPlateNumberValid();
        btnConfirm.setEnabled(validPlateNumber);
    }

    private void initKeyboard() {
        /** 初始化键盘助手*/
        keyboardHelper = new PopupKeyboard(this);
        keyboardHelper.attach(inputView, this);
        keyboardHelper.getKeyboardEngine().setHideOKKey(useCompactKeyboard);
        com.parkingwang.keyboard.KeyboardInputController inputController = keyboardHelper.getController();
        // Both the number type used for validation and the keyboard layout start as
        // CIVIL_AND_NEW_ENERGY, the same state the rb_mainland branch restores.
        inputController.setNumberType(NumberType.CIVIL_AND_NEW_ENERGY);
        inputController.setKeyboardType(NumberType.CIVIL_AND_NEW_ENERGY);
        inputView.performFirstFieldView();
        /** 设置键盘监听*/
        keyboardHelper.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onCompleted(String numberStr, boolean completed) {
                // On completion the keyboard is closed and confirm is enabled directly, without
                // going through isPlateNumberValid.
                keyboardHelper.dismiss(ScanPlateNumInputActivity.this);
                btnConfirm.setEnabled(true);
            }

            @Override
            public void onChanged(String numberStr, boolean completed) {
                // Each edit replaces plateNumber before the button state is recomputed; a
                // completed plate also closes the keyboard.
                plateNumber = numberStr;
                updateConfirmButton();
                if (completed) {
                    keyboardHelper.dismiss(ScanPlateNumInputActivity.this);
                }
            }
        });
    }

    /**
     * 选择车牌输入类型
     *
     * @param type 选择类型
     */
    private void setNumberType(NumberType type) {
        // Type and layout change together, then plateNumber is cleared and confirm disabled, so
        // the button stays off until the next edit passes the new type's rule.
        com.parkingwang.keyboard.KeyboardInputController inputController = keyboardHelper.getController();
        inputController.setNumberType(type);
        inputController.setKeyboardType(type);
        inputView.performFirstFieldView();
        plateNumber = "";
        btnConfirm.setEnabled(false);
    }

    /**
     * 校验车牌
     *
     * @return 是否通过
     */
    private boolean isPlateNumberValid() {
        // Length rules per type: new-energy must equal target.maxLength() exactly, Macau and Taiwan need
        // at least 5 characters, Hong Kong at least 2, and any other type at least
        // NumberType.CIVIL.maxLength().
        NumberType target = keyboardHelper.getController().getNumberType();
        // Worked example: under HONG_KONG a 2-character entry passes and a 1-character one fails;
        // under MA_CAO or TAI_WAN 4 characters fail and 5 pass.
        int minLen = target.maxLength();
        if (NumberType.NEW_ENERGY.equals(target)) {
            if (plateNumber.length() != minLen) {
                return false;
            }
        } else if ((target.isAnyOf(NumberType.MA_CAO, NumberType.TAI_WAN))) {
            if (plateNumber.length() < 5) {
                return false;
            }
        } else if (NumberType.HONG_KONG.equals(target)) {
            if (plateNumber.length() < 2) {
                return false;
            }
        } else {
            if (plateNumber.length() < NumberType.CIVIL.maxLength()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重置输入框
     */
    public void clearInput() {
        // Only the keyboard controller's number is emptied here; plateNumber itself is reset by
        // setNumberType, which both selection listeners call right after this.
        keyboardHelper.getController().updateNumber("");
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("停车缴费");
        presenter.startCountDown();
        presenter.requestPermissions();
        // Indexes 1, 2 and 3 are the values the selection switch below maps to Hong Kong, Macau
        // and Taiwan, setting the matching one-character label in tvSelect.
        List<ProvinceBean> list = new ArrayList<>();
        list.add(new ProvinceBean(1, "香港"));
        list.add(new ProvinceBean(2, "澳门"));
        list.add(new ProvinceBean(3, "台湾"));
        provincePicker = new OptionsPicker<>(this, list);
        provincePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<ProvinceBean>() {
            @Override
            public void onOptionsSelected(ProvinceBean bean) {
                // Input is cleared before the type changes; an index outside 1 to 3 only clears
                // it.
                clearInput();
                switch (bean.getIndex()) {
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
                }
            }
        });
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_hmt defaults to Hong Kong and shows its label so the picker can then switch
                // to Macau or Taiwan; rb_mainland hides the label.
                clearInput();
                switch (checkedId) {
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
        // keyboardHelper is created only here, so the click handler and both listeners above
        // depend on this call having run.
        initKeyboard();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph with this activity as the view and injects this activity's
        // dependencies.
        DaggerScanPlateNumInputComponent.builder()
                .appComponent(appComponent)
                .scanPlateNumInputBinder(new ScanPlateNumInputBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_plate_num_input;
    }

    @Override
    public void killMyself() {
        InputView2.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public String getInputValue() {
        return plateNumber;
    }

    @Override
    public void setInputValue(String inputValue) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Closes the screen when a PaySuccessEvent is delivered to this subscriber.
        finish();
    }

}
