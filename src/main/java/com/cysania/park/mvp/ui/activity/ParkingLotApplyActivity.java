/*
 * Collects a parking-lot cooperation application. A location is picked on SelectLocationActivity
 * and the form holds the community, the contact and the property-management details. A commit
 * click runs checkInput and, only if it passes, asks the presenter to submit. The presenter reads
 * the values through the OrderInfoView getters, each of which returns a specific form field or
 * location value regardless of its name.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.ParkingLotApplyComponent;
import com.cysania.park.di.module.ParkingLotApplyModule;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.OrderInfoView;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.presenter.ParkingLotApplyPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.utils.Preconditions;

public class ParkingLotApplyActivity extends BaseActivity<ParkingLotApplyPresenter> implements OrderInfoView {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_village_name)
    DEditText etVillageName;
    @BindView(R.id.et_name)
    DEditText etName;
    @BindView(R.id.et_phone)
    DEditText etPhone;
    @BindView(R.id.et_remark)
    DEditText etRemark;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_wg_name)
    DEditText etWgName;
    @BindView(R.id.et_wg_phone)
    DEditText etWgPhone;
    /**
     * Set only by a successful location result; until then address is null and both coordinates
     * are 0.
     */
    private String address;
    private double latitude;
    private double longitude;

    /**
     * Checks the location, community name, contact name, contact phone and property-management
     * phone in that order, showing the message for the first gap and returning false.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(address)) {
            showMessage("请选择车位位置");
            return false;
        }
        if (etVillageName.isEmpty()) {
            showMessage("请输入小区名称");
            return false;
        }
        if (etName.isEmpty()) {
            showMessage("请输入联系人姓名");
            return false;
        }
        if (etPhone.isEmpty()) {
            showMessage("请输入联系人手机号码");
            return false;
        }

        if (etWgPhone.isEmpty()) {
            showMessage("请输入物管联系人手机号码");
            return false;
        }
        return true;
    }

    @Override
    public String getStartTime() {
        // Returns the contact name field.
        return etName.getContent();
    }

    @Override
    public String getPlateNumber() {
        // Returns the address text of the picked location.
        return address;
    }

    @Override
    public String getParkingName() {
        // Returns the property-management contact name, which checkInput does not require.
        return etWgName.getContent();
    }



    @Override
    public String getEndTime() {
        // Returns the longitude as text, for example "0.0" before any location has been picked.
        return String.valueOf(longitude);
    }

    @Override
    public String getFee() {
        // Returns the latitude as text, in the same way as getEndTime.
        return String.valueOf(latitude);
    }

    @Override
    public String getOrderId() {
        // Returns the remark field.
        return etRemark.getContent();
    }


    @Override
    public String getPhone() {
        // Returns the property-management contact phone.
        return etWgPhone.getContent();
    }

    @Override
    public String getAddress() {
        // Returns the community name field.
        return etVillageName.getContent();
    }

    @Override
    public String getRemark() {
        // Returns the contact phone, which initData prefills.
        return etPhone.getContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        OrderInfoView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title text means "cooperation intent".
        setTitleText("合作意向");
        UserLoginInfo userLoginInfo = DMApplication.getInstance().getUserLoginInfo();
        // Uses the logged-in user's phone as the default contact phone; getUserLoginInfo is
        // dereferenced directly here.
        etPhone.setTextContent(userLoginInfo.getPhone());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

        // Injects the presenter that the commit click relies on.
        ParkingLotApplyComponent.builder().appComponent(appComponent)
                .parkingLotApplyModule(new ParkingLotApplyModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_parking_lot_apply;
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
        showLoadingDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker started from tv_address; a cancelled pick leaves the
        // earlier location and text unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            latitude = data.getDoubleExtra("LATITUDE", 0);
            longitude = data.getDoubleExtra("LONGITUDE", 0);
            address = data.getStringExtra("ADDRESS");
            String city = data.getStringExtra("CITY");
            tvAddress.setText(address);
            // Switches the text colour to black once a real address replaces the prompt.
            tvAddress.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));

        }
    }

    @OnClick({R.id.tv_address, R.id.btn_commit})
    public void onViewClicked(View view) {
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_address:
                    startActivityForResult(new Intent(this, SelectLocationActivity.class), 1);
                    break;
                case R.id.btn_commit:
                    if (checkInput()) {
                        presenter.submitParkingLotApply();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
