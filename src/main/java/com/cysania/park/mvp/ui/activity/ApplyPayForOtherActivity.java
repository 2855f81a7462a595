/*
 * Lets the user type a plate number on a custom on-screen plate keyboard and submit it through the
 * presenter. The keyboard is built in initData and kept in step with the field both ways: its
 * callbacks write text and cursor position into etPlateNum, and focus changes on the field show or
 * hide it. A text watcher enables the commit button once the text reaches 7 characters. Commit
 * asks the presenter to check the plate before applying it. The presenter-facing getPhoneNumber
 * returns the typed text, and the record link opens PayForOtherRecordActivity.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.PlateKeyboardController;
import com.cysania.park.contract.PhoneView;
import com.cysania.park.di.component.ApplyPayForOtherComponent;
import com.cysania.park.di.module.ApplyPayForOtherBinder;
import com.cysania.park.mvp.presenter.ApplyPayForOtherPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.SimpleTextWatcher;
import com.jess.arms.utils.Preconditions;

public class ApplyPayForOtherActivity extends BaseActivity<ApplyPayForOtherPresenter> implements PhoneView {

    @BindView(R.id.et_plate_num)
    EditText etPlateNum;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_pay_for_other_record)
    TextView tvPayForOtherRecord;
    @BindView(R.id.ll_keyboard_bottom)
    View llKeyboardBottom;
    @BindView(R.id.view)
    View view;
    /**
     * Created in initData before setupInputListeners runs, so the focus handler, the tap handler
     * and onDestroy all find it set.
     */
    private PlateKeyboardController keyboard;

    private void setupInputListeners() {
        etPlateNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character of the whole text: "AB12345" (7) enables the button, and
                // deleting back to 6 characters disables it again.
                boolean enable = s.toString().length() >= 7;
                btnCommit.setEnabled(enable);
            }
        });

        // Gaining focus shows the plate keyboard and losing it hides it; onConfirm clears focus,
        // so confirming also hides the keyboard through this path.
        etPlateNum.setOnFocusChangeListener((v, hasFocus) -> {
            PlateKeyboardController k = keyboard;
            if (hasFocus) k.show();
            else k.hide();
        });

        view.setOnClickListener(v -> {
            // The field is made focusable in touch mode before focus is requested. The explicit
            // show then keeps the keyboard up even when the field already had focus and no focus
            // change fires.
            etPlateNum.setFocusable(true);
            etPlateNum.setFocusableInTouchMode(true);
            etPlateNum.requestFocus();
            etPlateNum.findFocus();
            keyboard.show();
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("申请代缴");
        // onInputChanged replaces the whole field text, which also runs the text watcher and so
        // updates the commit button. onLengthChanged moves the cursor to the given length.
        keyboard = new PlateKeyboardController(this, llKeyboardBottom, new PlateKeyboardController.KeyboardListener() {
            @Override
            public void onLengthChanged(int length) {
                etPlateNum.setSelection(length);
            }

            @Override
            public void onInputChanged(String newInput) {
                etPlateNum.setText(newInput);
            }

            @Override
            public void onConfirm(String value) {
                etPlateNum.clearFocus();
            }
        });
        // Seeds the keyboard with whatever the field already holds, so both start from the same
        // text.
        keyboard.setInput(etPlateNum.getText().toString());
        etPlateNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        setupInputListeners();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ApplyPayForOtherComponent.ApplyPayForOtherComponentBuilder builder =
                ApplyPayForOtherComponent.newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new ApplyPayForOtherBinder(this));
        builder.build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_pay_for_other;
    }

    @Override
    public void killMyself() {
        PhoneView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Returns the plate field's current text as the PhoneView value.
     */
    @Override
    public String getPhoneNumber() {
        return etPlateNum.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity is still intact.
        keyboard.release();
        super.onDestroy();
    }

    @OnClick({R.id.btn_commit, R.id.tv_pay_for_other_record})
    public void onViewClicked(View view) {
        // Clicks that the base class's isClickAllowed refuses for this view id are dropped.
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_commit:
                // applyPayForOther runs only when checkPlateNumber returns true.
                if (this.presenter.checkPlateNumber()) {
                    this.presenter.applyPayForOther();
                }
                break;
            case R.id.tv_pay_for_other_record:
                launchActivity(new Intent(this, PayForOtherRecordActivity.class));
                break;
        }
    }
}
