/*
 * Vehicle authentication from a driving-license photo. Tapping the license image opens the photo
 * picker, and takeSuccess hands the chosen photo to the presenter for upload. The presenter
 * reports back through showPlateNumber, which loads an image from the given url, and through
 * showVehicleLicense, which fills the VIN and engine fields. Any edit to either field recomputes
 * whether submit is enabled. Submit passes the intent's ID and PLATE_NUM extras, the presenter's
 * proof image url and both field contents to submitCarAuth.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.di.component.DaggerAuthCarComponent;
import com.cysania.park.di.module.AuthCarModule;
import com.cysania.park.mvp.model.entity.VehicleLicenseInfo;
import com.cysania.park.mvp.presenter.AuthCarPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TResult;

/**
 * 车辆认证界面(行驶证)
 */
public class AuthCarActivity extends BaseTakePhotoActivity<AuthCarPresenter> implements VehicleLicenseView {

    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.et_vin_no)
    DEditText etVinNo;
    @BindView(R.id.et_engine_no)
    DEditText etEngineNo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Enables submit only when all three conditions hold: the presenter reports the photo as
     * recognized, the VIN has at least 17 characters and the engine number has at least 6. For
     * example, a 17-character VIN with a 5-character engine number gives false and disables the
     * button.
     */
    private void updateSubmitButtonState() {
        boolean checkVin = etVinNo.getContent().length() >= 17;
        boolean checkEngine = etEngineNo.getContent().length() >= 6;
        // all emits a single true only if every one of the three values is true; without a
        // scheduler the subscriber sets the button state right away.
        Observable.just(presenter.isRecognized(), checkVin, checkEngine)
                .all(value -> value)
                .subscribe(value -> btnSubmit.setEnabled(value));
    }

    /**
     * The length check alone does not guard submission: this format check runs at click time and
     * stops the submit with a toast when MoneyUtils.isValidVin rejects the text.
     */
    private boolean checkVinFormat() {
        if (!MoneyUtils.isValidVin(etVinNo.getContent())) {
            ToastUtil.getInstance().show(this, "车架号格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("认证车辆");
        setCropEnabled(false);
        // Both watchers run the same check after every change, so the button follows the current
        // text of both fields.
        etVinNo.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
            }
        });

        etEngineNo.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButtonState();
            }
        });
    }

    @Override
    public void showRecognizeFailed() {
    }

    @Override
    public void showVehicleLicense(VehicleLicenseInfo vehicleLicenseInfo) {
        if (vehicleLicenseInfo != null) {
            // getClsbdh fills the VIN field and getFdjhm fills the engine field, with the cursor
            // moved to the end of each. The button state is recomputed after both are set. A null
            // result leaves the fields unchanged.
            etVinNo.setTextContent(vehicleLicenseInfo.getClsbdh());
            etVinNo.setSelection(etVinNo.getText().length());
            etEngineNo.setTextContent(vehicleLicenseInfo.getFdjhm());
            etEngineNo.setSelection(etEngineNo.getText().length());
            updateSubmitButtonState();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthCarComponent.Builder builder = DaggerAuthCarComponent.builder()
                .appComponent(appComponent)
                .authCarModule(new AuthCarModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auth_car;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    public String getPlateNum() {
        return getIntent().getStringExtra("PLATE_NUM");
    }

    @Override
    public void showPlateNumber(String plateNumber) {
        // The argument is used as an image url and loaded into ivLicense through the app's image
        // loader.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, ImageConfigImpl.builder()
                        .url(plateNumber)
                        .imageView(ivLicense)
                        .build());
    }

    /**
     * Returns the ID extra from the launching intent, or null if it is absent; it becomes the
     * first argument of submitCarAuth.
     */
    public String createImageUri() {
        return getIntent().getStringExtra("ID");
    }

    @OnClick({R.id.iv_license, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_license:
                showPhotoPicker();
                break;
            case R.id.btn_submit:
                if (checkVinFormat()) {
                    presenter.submitCarAuth(createImageUri(), getPlateNum(), presenter.getProveImageUrl(), etVinNo.getContent(),
                            etEngineNo.getContent());
                }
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
        // The picked photo goes to the presenter for upload only after the base class has handled
        // the result.
        presenter.uploadProveImage(result);
    }

    @Override
    protected void configureCompression(TakePhoto takePhoto) {
        // Luban compression with a cap of 150 * 1024 = 153,600 bytes; enableReserveRaw(true) keeps
        // the uncompressed original file next to the compressed one.
        CompressConfig config = CompressConfig.ofLuban(
                new LubanOptions.Builder()
                        .setMaxSize(150 * 1024)
                        .create());
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, false);
    }
}
