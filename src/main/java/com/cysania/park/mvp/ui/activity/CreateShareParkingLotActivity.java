/*
 * Runs the screen for creating a shared parking space. It keeps two separate sets of proof images:
 * one used while rbYz is checked and one used while rbZk is checked. The radio group chooses which
 * rent views show and refreshes tvAuth from the matching set. Choosing a lot (request 100) and
 * uploading images (request 101) go through startActivityForResult, and onActivityResult stores
 * what comes back. The presenter reads the form through getShareTitle, getShareParking and the
 * three image getters, each of which picks its set with isFormValid. It writes text back through
 * showShareError and setRemark.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerCreateShareParkingLotComponent;
import com.cysania.park.di.module.CreateShareParkingLotModule;
import com.cysania.park.contract.ShareParkingView2;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.cysania.park.mvp.presenter.CreateShareParkingLotPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建共享车位
 */

public class CreateShareParkingLotActivity extends BaseActivity<CreateShareParkingLotPresenter> implements ShareParkingView2 {
    @BindView(R.id.rb_yz)
    RadioButton rbYz;
    @BindView(R.id.rb_zk)
    RadioButton rbZk;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_parking_name)
    TextView tvParkingName;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.et_parking_number)
    DEditText etParkingNumber;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_rent_select)
    TextView tvRentSelect;
    @BindView(R.id.g_rent)
    Group gRent;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_parking_name)
    ImageView ivParkingName;
    @BindView(R.id.iv_floor)
    ImageView ivFloor;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.iv_rent)
    ImageView ivRent;
    @BindView(R.id.tv_to_create_new)
    TextView tvToCreateNew;

    /**
     * Set only by an OK result for request code 100. Until a lot is picked it stays null, and
     * getShareParking returns that null to the presenter.
     */
    private ShareParkingBean shareParkingBean;

    /**
     * Image lists for the rbZk mode. All three stay null until the upload screen returns while
     * that mode is checked, and isImageValid tests exactly that.
     */
    private List<ProveImageInfo> zkParkingLotImages;
    private List<ProveImageInfo> zkIdCardImages;
    private List<ProveImageInfo> zkImages;


    /**
     * Image lists for the rbYz mode. They are filled the same way as the zk lists and are tested
     * by isTimeValid.
     */
    private List<ProveImageInfo> yzParkingLotImages;
    private List<ProveImageInfo> yzIdCardImages;
    private List<ProveImageInfo> yzImages;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("共享车位");
        // Switching mode swaps the rent group and tvRent, then recomputes the tvAuth label from
        // the newly checked mode's lists. Neither set is cleared, so each mode keeps its own
        // upload state across switches.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yz:
                        gRent.setVisibility(View.GONE);
                        tvRent.setVisibility(View.VISIBLE);
                        updateAuthStatus(isTimeValid());
                        break;
                    case R.id.rb_zk:
                        gRent.setVisibility(View.VISIBLE);
                        tvRent.setVisibility(View.GONE);
                        updateAuthStatus(isImageValid());
                        break;
                }

            }
        });
        //加载楼层
        presenter.loadFloors();
    }


    /**
     * True once all three yz lists have been assigned by an upload result. Only null is checked,
     * so an empty returned list still counts.
     */
    @Override
    public boolean isTimeValid() {
        return yzParkingLotImages != null && yzIdCardImages != null && yzImages != null;
    }

    /**
     * Same null-only test as isTimeValid, applied to the zk lists.
     */
    @Override
    public boolean isImageValid() {
        return zkParkingLotImages != null && zkIdCardImages != null && zkImages != null;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_share_parking_lot;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreateShareParkingLotComponent
                .builder()
                .appComponent(appComponent)
                .createShareParkingLotModule(new CreateShareParkingLotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ShareParkingView2.super.launchActivity(intent);
    }

    /**
     * Handles the two screens started from onViewClicked. A result other than RESULT_OK, such as a
     * cancelled screen, leaves all fields and labels unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Stores the returned bean, shows its road name in the normal text colour in
                    // place of the hint, and keeps the bean for getShareParking.
                    shareParkingBean = data.getParcelableExtra("SHARE_PARKING_BEAN");
                    tvParkingName.setText(shareParkingBean.getRoadName());
                    tvParkingName.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
                    break;
                case 101:
                    // The lists go into the set of whichever radio is checked now. That is the
                    // same mode whose lists were sent out with IS_YZ when the upload screen was
                    // opened.
                    if (isFormValid()) {
                        yzParkingLotImages = data.getParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST");
                        yzIdCardImages = data.getParcelableArrayListExtra("IDCARD_IMAGE_LIST");
                        yzImages = data.getParcelableArrayListExtra("IMAGE_LIST");
                    } else {
                        zkParkingLotImages = data.getParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST");
                        zkIdCardImages = data.getParcelableArrayListExtra("IDCARD_IMAGE_LIST");
                        zkImages = data.getParcelableArrayListExtra("IMAGE_LIST");
                    }

                    // Marks the label as uploaded on every OK result for 101, without testing the
                    // lists just stored.
                    updateAuthStatus(true);

                    break;
            }
        }
    }


    /**
     * Returns only whether rbYz is checked. Every yz/zk choice in this class, including the three
     * image getters and the upload intent, is decided by this value.
     */
    @Override
    public boolean isFormValid() {
        return rbYz.isChecked();
    }

    /**
     * This getter and the next two each return the list from the currently checked mode. The list
     * is null if that mode has had no upload result yet.
     */
    @Override
    public List<ProveImageInfo> getLicenseImages() {
        return isFormValid() ? yzParkingLotImages : zkParkingLotImages;
    }

    @Override
    public List<ProveImageInfo> getShareImages() {
        return isFormValid() ? yzIdCardImages : zkIdCardImages;
    }

    @Override
    public List<ProveImageInfo> getProveImages() {
        return isFormValid() ? yzImages : zkImages;
    }

    /**
     * Switches tvAuth between the uploaded label in the normal text colour and the upload prompt
     * in the hint colour.
     */
    private void updateAuthStatus(boolean isUpload) {
        if (isUpload) {
            tvAuth.setText("已上传");
            tvAuth.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
        } else {
            tvAuth.setText("请上传认证资料");
            tvAuth.setTextColor(ContextCompat.getColor(this, R.color.text_color_hint));
        }
    }

    @Override
    public String getShareTitle() {
        return etParkingNumber.getContent();
    }

    @Override
    public ShareParkingBean getShareParking() {
        return shareParkingBean;
    }


    /**
     * Shows the text passed back by the presenter in tvRentSelect, and swaps the hint colour for
     * the normal one.
     */
    @Override
    public void setRemark(String remark) {
        tvRentSelect.setText(remark);
        tvRentSelect.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
    }

    /**
     * Writes the given text into tvFloor with the same normal-colour styling that setRemark gives
     * tvRentSelect.
     */
    @Override
    public void showShareError(String error) {
        tvFloor.setText(error);
        tvFloor.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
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
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_parking_name, R.id.tv_floor, R.id.tv_auth, R.id.iv_parking_name,
            R.id.iv_floor, R.id.iv_auth, R.id.tv_rent_select, R.id.iv_rent, R.id.btn_commit, R.id.tv_to_create_new})
    public void onViewClicked(View view) {
        // isClickAllowed receives the clicked view's id. A refused click returns before any branch
        // runs.
        if (!isClickAllowed(view.getId())) return;
        // Only the lot and auth branches reach startActivityForResult at the end with a non-null
        // intent; every other branch returns first.
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.iv_parking_name:
            case R.id.tv_parking_name:
                //选择停车场
                intent = new Intent(this, SelectParkingActivity.class);
                // onActivityResult matches 100 and reads SHARE_PARKING_BEAN from the result.
                requestCode = 100;
                break;
            case R.id.iv_floor:
            case R.id.tv_floor:
                //选择楼层
                presenter.showFloorPicker();
                return;
            case R.id.iv_auth:
            case R.id.tv_auth:
                intent = new Intent(this, UploadAuthDataActivity.class);
                // The current mode's lists go to the upload screen along with IS_YZ. On the first
                // visit for a mode these extras are null lists.
                if (isFormValid()) {
                    intent.putExtra("IS_YZ", true);
                    intent.putParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST", (ArrayList<? extends Parcelable>) yzParkingLotImages);
                    intent.putParcelableArrayListExtra("IDCARD_IMAGE_LIST", (ArrayList<? extends Parcelable>) yzIdCardImages);
                    intent.putParcelableArrayListExtra("IMAGE_LIST", (ArrayList<? extends Parcelable>) yzImages);
                } else {
                    intent.putExtra("IS_YZ", false);
                    intent.putParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST", (ArrayList<? extends Parcelable>) zkParkingLotImages);
                    intent.putParcelableArrayListExtra("IDCARD_IMAGE_LIST", (ArrayList<? extends Parcelable>) zkIdCardImages);
                    intent.putParcelableArrayListExtra("IMAGE_LIST", (ArrayList<? extends Parcelable>) zkImages);
                }
                // onActivityResult matches 101 and stores the returned lists back into the mode
                // chosen here.
                requestCode = 101;
                break;
            case R.id.iv_rent:
            case R.id.tv_rent_select:
                //选择租赁时间
                presenter.showDatePicker();
                return;
            case R.id.btn_commit:
                //添加分享车位、
                if (presenter.isInputValid()) {
                    presenter.addSharedParkingSpace();
                }
                return;
            case R.id.tv_to_create_new:
                // Opens the apply screen with plain startActivity, so no result comes back to
                // onActivityResult.
                startActivity(new Intent(this, ParkingLotApplyActivity.class));
                return;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }
}
