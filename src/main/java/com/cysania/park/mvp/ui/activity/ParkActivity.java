/*
 * Screen for starting a parking session: the user types a berth code into six character boxes, can
 * pick a plate from a car list, and confirms. A PinCodeWatcher over the boweibianhao layout
 * reports when the code becomes complete or incomplete. Completion reveals the charge-rule button
 * and asks the presenter for berth info on that code. Incompleteness hides the button and has the
 * presenter refresh the confirm button. Clicks go to the presenter to open the car list, show the
 * charge rule, bind the typed code or call the service phone, and a plate chosen elsewhere arrives
 * as a SelectePlateNumEvent.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.PinCodeWatcher;
import com.cysania.park.contract.PlatePermissionView;
import com.cysania.park.di.component.ParkComponent;
import com.cysania.park.di.module.ParkModule;
import com.cysania.park.mvp.model.entity.event.SelectePlateNumEvent;
import com.cysania.park.mvp.presenter.ParkPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;

public class ParkActivity extends BaseActivity<ParkPresenter> implements PlatePermissionView {

    @BindView(R.id.btn_park_confirm)
    Button btnParkConfirm;

    @BindView(R.id.btn_park_show_law)
    TextView btnParkShowLaw;

    @BindView(R.id.btnPlateNum)
    FrameLayout btnPlateNum;

    @BindView(R.id.ck_flashlight)
    CheckBox ckFlashlight;

    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;

    @BindView(R.id.edt_boweibianhao)
    DEditText edtBoweibianhao;

    @BindView(R.id.iv_i_b_w_b_h_0)
    ImageView ivIBWBH0;

    @BindView(R.id.iv_i_b_w_b_h_1)
    ImageView ivIBWBH1;

    @BindView(R.id.iv_i_b_w_b_h_2)
    ImageView ivIBWBH2;

    @BindView(R.id.iv_i_b_w_b_h_3)
    ImageView ivIBWBH3;

    @BindView(R.id.iv_i_b_w_b_h_4)
    ImageView ivIBWBH4;

    @BindView(R.id.iv_i_b_w_b_h_5)
    ImageView ivIBWBH5;

    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;

    @BindView(R.id.iv_right_img2)
    ImageView ivRightImg2;

    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;

    @BindView(R.id.ll_ll_i_b_w_b_h_0)
    LinearLayout llLlIBWBH0;

    @BindView(R.id.ll_ll_i_b_w_b_h_1)
    LinearLayout llLlIBWBH1;

    @BindView(R.id.ll_ll_i_b_w_b_h_2)
    LinearLayout llLlIBWBH2;

    @BindView(R.id.ll_ll_i_b_w_b_h_3)
    LinearLayout llLlIBWBH3;

    @BindView(R.id.ll_ll_i_b_w_b_h_4)
    LinearLayout llLlIBWBH4;

    @BindView(R.id.ll_ll_i_b_w_b_h_5)
    LinearLayout llLlIBWBH5;
    /**
     * Created in initData; getPlateNumber and the confirm click read the typed code through it, so
     * both rely on initData having run first.
     */
    PinCodeWatcher plateInputHelper;
    RxPermissions rxPermissions;

    @BindView(R.id.tv_back)
    DTextView tvBack;

    @BindView(R.id.tv_park_input_hint)
    TextView tvParkInputHint;

    @BindView(R.id.tv_pay_mode_title)
    TextView tvPayModeTitle;

    @BindView(R.id.tv_right)
    DTextView tvRight;

    @BindView(R.id.tv_title)
    DTextView tvTitle;

    @BindView(R.id.tx_i_b_w_b_h_0)
    TextView txIBWBH0;

    @BindView(R.id.tx_i_b_w_b_h_1)
    TextView txIBWBH1;

    @BindView(R.id.tx_i_b_w_b_h_2)
    TextView txIBWBH2;

    @BindView(R.id.tx_i_b_w_b_h_3)
    TextView txIBWBH3;

    @BindView(R.id.tx_i_b_w_b_h_4)
    TextView txIBWBH4;

    @BindView(R.id.tx_i_b_w_b_h_5)
    TextView txIBWBH5;

    @BindView(R.id.txt_plate_num)
    CheckedTextView txtPlateNum;

    /**
     * Called from onPinComplete. Berth info is requested for the text currently entered.
     */
    protected void showLawButton() {
        this.btnParkShowLaw.setVisibility(View.VISIBLE);
        // The helper's text at the moment it reports completion, so berth info is requested for
        // the full code.
        String plateNumber = getPlateNumber();
        this.presenter.loadBerthInfo(plateNumber);
    }

    /**
     * INVISIBLE keeps the button's space, so the surrounding layout does not shift when it
     * hides.
     */
    protected void hideLawButton() {
        // The presenter refresh runs before the button hides, on every report of an incomplete
        // code.
        this.presenter.refreshConfirmButton();
        this.btnParkShowLaw.setVisibility(View.INVISIBLE);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("我要停车");
        this.ivRightImg.setImageResource(R.drawable.btn_dh);
        this.ivRightImg.setVisibility(View.VISIBLE);
        // Both callbacks call into this activity, so the helper keeps a reference to it for as
        // long as the helper itself is alive.
        this.plateInputHelper = new PinCodeWatcher(this, findViewById(R.id.boweibianhao), new PinCodeWatcher.PinInputCallback() {
            @Override
            public void onPinComplete() {
                ParkActivity.this.showLawButton();
            }

            @Override
            public void onPinIncomplete() {
                ParkActivity.this.hideLawButton();
            }
        });
        // The helper starts with the first box highlighted and its keyboard hidden.
        this.plateInputHelper.highlightFirstBox();
        this.plateInputHelper.hideKeyboard();
        // Sets the confirm button's state before any code has been typed.
        this.presenter.refreshConfirmButton();
        // Each toggle hands the new checked state to requestCameraAccess; the presenter decides
        // what follows from it.
        this.ckFlashlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ParkActivity.this.presenter.requestCameraAccess(isChecked);
            }
        });
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ParkComponent.ParkComponentBuilder builder = ParkComponent.builder();
        builder.appComponent(appComponent);
        builder.parkModule(new ParkModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_park;
    }

    @Override
    public void killMyself() {
        // Delegates to the default killMyself declared in PlatePermissionView.
        PlatePermissionView.super.killMyself();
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
    public void showPlate(String plate) {
    }

    @Override
    public void setLoading(boolean enabled) {
        // The flag is applied directly as the confirm button's enabled state, so true enables it.
        this.btnParkConfirm.setEnabled(enabled);
    }

    @Override
    public void showStatus(int status) {
        // status must be a View visibility constant such as View.VISIBLE, View.INVISIBLE or
        // View.GONE, because it is passed straight to setVisibility.
        this.btnParkShowLaw.setVisibility(status);
    }

    @Override
    public String getPlateNumber() {
        // Returns whatever text the helper holds at that moment, whether or not the code is
        // complete.
        return this.plateInputHelper.getInputText();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this screen typed as an Activity.
        return this;
    }

    @Subscriber
    public void onSelectedEvent(SelectePlateNumEvent event) {
        // A null or empty selection is ignored, leaving the previous plate text and checked state
        // unchanged.
        if (!TextUtils.isEmpty(event.selectedPlateNum)) {
            this.presenter.setPlateNumber(event.selectedPlateNum);
            this.txtPlateNum.setText(event.selectedPlateNum);
            // The checked state marks the plate field as filled by a selection.
            this.txtPlateNum.setChecked(true);
        }
    }

    @OnClick({R.id.btnPlateNum, R.id.btn_park_show_law, R.id.btn_park_confirm, R.id.iv_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlateNum:
                this.presenter.openCarList();
                return;
            case R.id.btn_park_confirm:
                // Sends the typed berth code; the selected plate reached the presenter earlier
                // through setPlateNumber.
                this.presenter.bindPlateNumber(this.plateInputHelper.getInputText());
                return;
            case R.id.btn_park_show_law:
                this.presenter.openChargeRule();
                return;
            case R.id.iv_right_img:
                this.presenter.callServicePhone();
                return;
            default:
                return;
        }
    }
}
