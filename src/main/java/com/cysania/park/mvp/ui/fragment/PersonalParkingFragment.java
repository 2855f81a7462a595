/*
 * Collects details of a personal parking spot and, on a valid submit, shows an under-review alert.
 * Tapping the location label opens SelectLocationActivity, and onActivityResult stores and
 * displays the address it returns. checkInput requires that address, a community name and a valid
 * phone. A valid submit shows a loading indicator and posts a 2000 ms task on handler that shows
 * the alert and then calls dismiss. Confirming the alert closes MoreActivity and the host
 * activity.
 */
package com.cysania.park.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.MoreActivity;
import com.cysania.park.mvp.ui.activity.SelectLocationActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.util.DecimalInputFilter;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public class PersonalParkingFragment extends BaseFragment {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_community_name)
    DEditText etCommunityName;
    @BindView(R.id.et_parking_number)
    DEditText etParkingNumber;
    @BindView(R.id.et_money)
    DEditText etMoney;
    @BindView(R.id.et_phone)
    DEditText etPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Set only by onActivityResult and null until a location is picked, so checkInput fails on its
     * first test until then.
     */
    private String address;
    /**
     * Runs the delayed submit task and is set to null in onDestroyView, so it must not be used
     * after that.
     */
    private Handler handler = new Handler();

    public static PersonalParkingFragment newInstance() {
        return new PersonalParkingFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_parking, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        InputFilter[] filter = new InputFilter[]{new DecimalInputFilter(2)};
        etMoney.setFilters(filter);
        // The watcher also fires when onActivityResult calls setText. A picked address turns the
        // label dark, and an empty one returns it to the hint color.
        tvLocation.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                tvLocation.setTextColor(StringUtils.isEmpty(s.toString()) ? getResources().getColor(R.color.text_color_hint) : getResources().getColor(R.color.common_black_color_3));
            }
        });
    }

    @OnClick({R.id.tv_location, R.id.btn_commit})
    public void onViewClicked(View view) {
        // BaseFragment's checkPermission gets the clicked view id; when it returns false, neither
        // the picker nor the submit runs.
        if (!checkPermission(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_location:
                // Request code 0x01 must match the test in onActivityResult, or the picked address
                // is ignored.
                startActivityForResult(new Intent(activity, SelectLocationActivity.class), 0x01);
                break;
            case R.id.btn_commit:
                if (checkInput()) {

                    showDefaultLoading();

                    handler.postDelayed(() -> {

                        new DialogLauncher(activity)
                                .showAlert("您提交的车位分享正在审核中，请耐心等候客服人员确认", getString(R.string.i_know), () -> {
                                    AppManager.getAppManager().killActivity(MoreActivity.class);
                                    activity.finish();
                                });

                        dismiss();

                    }, 2000);
                }
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one toast appears.
     * For example, with no address and an empty community name, only the location message shows.
     * It returns true only after the address, community name and non-empty phone checks pass and
     * isPhoneValid accepts the phone.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(address)) {
            ToastUtil.getInstance().show(activity, "车位位置不能为空");

        } else if (StringUtils.isEmpty(etCommunityName.getContent())) {
            ToastUtil.getInstance().show(activity, "小区名称不能为空");

        } else if (StringUtils.isEmpty(etPhone.getContent())) {
            ToastUtil.getInstance().show(activity, "手机号码不能为空");

        } else if (etPhone.isPhoneValid()) {
            return true;
        } else {
            ToastUtil.getInstance().show(activity, "手机号码格式不正确");
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x01 && resultCode == Activity.RESULT_OK) {
            double latitude = data.getDoubleExtra("LATITUDE", 0);
            double longitude = data.getDoubleExtra("LONGITUDE", 0);
            // A result without ADDRESS leaves address null, which checkInput then rejects.
            address = data.getStringExtra("ADDRESS");
            String city = data.getStringExtra("CITY");
            tvLocation.setText(address);
        }
    }

    @Override
    public void onDestroyView() {
        // Removing every pending callback keeps the delayed alert from running after the view is
        // destroyed. Because handler is then set to null, a repeat call skips this block.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dismiss();
        super.onDestroyView();
    }
}
