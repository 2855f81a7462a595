/*
 * Shows one car's plate number under a fixed slogan line, with a tip icon that opens a dialog.
 * newInstance stores the CarBean in the arguments under "carBean", and initData reads it back once
 * the layout from initView exists. The fragment must therefore be created through newInstance.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.dialog.CarUnAuthDialog;
import com.dm.library.widgets.SpaceChangeTextView;
import com.jess.arms.di.component.AppComponent;

public class HomePlateNumberFragment extends BaseFragment {
    @BindView(R.id.tv_plate_number)
    SpaceChangeTextView tvPlateNumber;
    @BindView(R.id.tv_descr)
    SpaceChangeTextView tvDescr;
    @BindView(R.id.iv_tips)
    ImageView ivTips;

    public static HomePlateNumberFragment newInstance(CarBean carBean) {
        HomePlateNumberFragment fragment = new HomePlateNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("carBean", carBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_plate_number, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This throws NullPointerException if the arguments are missing or hold no CarBean,
        // because getPlateNum is called on the result.
        CarBean carBean = getArguments().getParcelable("carBean");
        tvDescr.setSpacing(2);
        tvDescr.setText("随心所欲，想停就停");
        tvPlateNumber.setSpacing(3);
        tvPlateNumber.setText(carBean.getPlateNum());
        // The dialog opens only when checkPermission accepts the tapped view's id. The tag names
        // the dialog within the child fragment manager.
        ivTips.setOnClickListener(view -> {
            if (checkPermission(view.getId())) {
                CarUnAuthDialog.newInstance().show(getChildFragmentManager(), "CarUnAuthTipDialog");
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }
}
