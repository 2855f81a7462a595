/*
 * Collects a month-card application: it shows the parking-lot name and service phone passed in the
 * intent, lets the user pick a charge rule and a plate number through the presenter, take an owner
 * name and attach proof photos. The presenter reads the form back through the getters and pushes
 * picks back through setChargeRule and showUploadResult. Photos come from the take-photo base
 * class into takeSuccess and on to the ProveImageGrid, which lives from initData until onDestroy.
 * initData calls the presenter and takes the grid's model from it, so it relies on
 * setupActivityComponent having injected the presenter.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.MonthCardApplyComponentImpl;
import com.cysania.park.di.module.MonthCardApplyModule;
import com.cysania.park.contract.ProveImageView;
import com.cysania.park.widget.ProveImageGrid;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.presenter.MonthCardApplyPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivity;
import com.cysania.park.mvp.ui.widget.InnerGridView;
import com.dm.library.util.KeyboardUtils;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.devio.takephoto.model.TResult;

public class MonthCardApplyActivity extends BaseTakePhotoActivity<MonthCardApplyPresenter> implements ProveImageView {

    @BindView(R.id.tv_parking_lot_name)
    TextView tvParkingLotName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.et_owner_name)
    DEditText etOwnerName;
    @BindView(R.id.gv_image)
    InnerGridView gvImage;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    RxPermissions rxPermissions;

    private ProveImageGrid proveImagePicker;

    @Override
    public List<ProveImageInfo> getProveImages() {
        // Null before initData and after onDestroy, so the presenter gets null instead of a
        // released grid's images.
        return null == proveImagePicker ? null : proveImagePicker.getImages();
    }

    @Override
    public String getProveType() {
        // Hands the presenter the owner-name field's content.
        return etOwnerName.getContent();
    }

    @Override
    public String getProveNumber() {
        // Reads the SERVICE_PHONE extra; initData shows the same value in tvPhone.
        return getIntent().getStringExtra("SERVICE_PHONE");
    }

    @Override
    public String getRuleName() {
        // Hands the presenter the ROAD_ID extra from the launching intent.
        return getIntent().getStringExtra("ROAD_ID");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("月卡申请");
        // Turns off cropping in the take-photo base class, so photos reach takeSuccess as taken.
        setCropEnabled(false);
        //初始化数据
        String roadName = getIntent().getStringExtra("ROAD_NAME");
        tvParkingLotName.setText(roadName);
        tvPhone.setText(getProveNumber());
        presenter.loadRules();

        // 凭证图片
        proveImagePicker = new ProveImageGrid(this, gvImage, null, new ProveImageGrid.ImageActionListener() {
            @Override
            public void onAddRequested(ProveImageGrid imageGrid) {
                showPhotoPicker();
            }

            @Override
            public void onImageRemoved(ProveImageInfo removedItem, int remainingCount) {

            }
        });
        // The grid is given the presenter's account model before it handles any photo.
        proveImagePicker.setModel(presenter.getAccountModel());
        proveImagePicker.removeAt(1);
        proveImagePicker.setLimit(3);
    }

    /**
     * Shows a chosen rule, e.g. period 3 becomes "3个月" and the amount goes through the money_yuan
     * string; both texts switch to common_black_color_3 from their initial color.
     */
    @Override
    public void setChargeRule(MonthCardRuleBean.ChargeRuleListBean rule) {
        tvNum.setText(rule.getPeriod() + "个月");
        tvNum.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
        tvAmount.setText(getString(R.string.money_yuan, rule.getAmount()));
        tvAmount.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MonthCardApplyComponentImpl.builder().setAppComponent(appComponent)
                .setModule(new MonthCardApplyModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_month_card_apply;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showUploadResult(String plateNum) {
        // Fills the plate-number field with the value the presenter passes back, in the same color
        // as other filled fields.
        tvPlateNum.setText(plateNum);
        tvPlateNum.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Releases the grid before the base class tears down; clearing the field makes
        // getProveImages and takeSuccess see null afterwards.
        proveImagePicker.release();
        proveImagePicker = null;
        super.onDestroy();
    }

    @OnClick({R.id.tv_num, R.id.tv_plate_num, R.id.btn_commit, R.id.tv_phone, R.id.iv_phone})
    public void onViewClicked(View view) {
        // Drops clicks the base class rejects for this view id, on top of the binding's
        // debouncing.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_num:
                KeyboardUtils.hideKeyboard(this);
                presenter.showChargeRulePicker();
                break;
            case R.id.tv_plate_num:
                KeyboardUtils.hideKeyboard(this);
                presenter.showPlateNumPicker();
                break;
            case R.id.btn_commit:
                // Submission starts only when the presenter accepts the form; the presenter reads
                // the fields through the getters above.
                if (!presenter.validateForm()) {
                    return;
                }
                presenter.submitApplication();
                break;
            // The phone icon and the phone text share one action.
            case R.id.iv_phone:
            case R.id.tv_phone:
                presenter.callService();
                break;
            default:
                break;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // A photo result arriving after onDestroy is ignored, since the grid is gone.
        if (null == proveImagePicker) {
            return;
        }
        // The grid adds and uploads the photo itself; the remote URL passed to the callback is not
        // used here.
        proveImagePicker.handleTakeResult(result, new ProveImageGrid.UploadListener() {
            @Override
            public void onImageUploaded(ProveImageGrid target, String remoteUrl) {
            }
        });
    }
}
