/*
 * Shows the entry and exit photos for one parking record. initData reads the "PARKING_NUM" extra
 * and hands it to the presenter. The presenter then calls showEntryPhoto and showExitPhoto with
 * image values: a non-empty value is loaded into its view with Picasso, and an empty one hides the
 * view. A tap on either photo is passed back to the presenter through showShiruPhoto or
 * showShiliPhoto.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ChangePhoneView;
import com.cysania.park.di.component.DaggerShowCarImagesComponent;
import com.cysania.park.di.module.ShowCarImagesModule;
import com.cysania.park.mvp.presenter.ShowCarImagesPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 显示停车图片
 *
 */

public class ShowCarImagesActivity extends BaseActivity<ShowCarImagesPresenter> implements ChangePhoneView {

    /*
     * 停车入场的图片
     * */
    @BindView(R.id.iv_in)
    ImageView ivIn;
    /*
     * 停车出车的图片
     * */
    @BindView(R.id.iv_out)
    ImageView ivOut;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_car_images;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter with a module holding this view; initData uses that presenter.
        DaggerShowCarImagesComponent
                .builder()
                .appComponent(appComponent)
                .showCarImagesModule(new ShowCarImagesModule(this))
                .build()
                .inject(this);
    }

    /**
     * The parking number comes from the "PARKING_NUM" extra.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("车辆图片");
        // Null when the extra is absent; it is passed on unchecked.
        String parkingNum = getIntent().getStringExtra("PARKING_NUM");
        presenter.loadCarImages(parkingNum);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        ChangePhoneView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        // Loading state is shown as a dialog, so showLoading and hideLoading must be called in
        // pairs.
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Sets the entry photo. An empty value hides the view instead.
     */
    @Override
    public void showEntryPhoto(String shiru) {
        /*
	    入场照片
	     */
        if (!StringUtils.isEmpty(shiru)) {//shiru
            ivIn.setVisibility(View.VISIBLE);
            // The value goes through StringUtils.getImageUrl before Picasso loads it; the same
            // drawable is shown while loading and if loading fails.
            RequestCreator mPic = Picasso.with(ShowCarImagesActivity.this).load(StringUtils.getImageUrl(shiru));
            mPic.placeholder(R.drawable.bg_nopicture);
            mPic.error(R.drawable.bg_nopicture);
            mPic.into(ivIn);
        } else {
            // With no photo, the view is hidden, reset to the fallback drawable, and its click
            // listener removed so a tap cannot reach the presenter.
            ivIn.setVisibility(View.GONE);
            ivIn.setImageResource(R.drawable.bg_nopicture);
            ivIn.setOnClickListener(null);
        }

    }

    /**
     * Sets the exit photo, handled the same way as the entry photo.
     */
    @Override
    public void showExitPhoto(String shili) {
        /*
	    出场照片
	     */
        if (!StringUtils.isEmpty(shili)) {//shili
            ivOut.setVisibility(View.VISIBLE);
            RequestCreator mPic = Picasso.with(ShowCarImagesActivity.this).load(StringUtils.getImageUrl(shili));
            mPic.placeholder(R.drawable.bg_nopicture);
            mPic.error(R.drawable.bg_nopicture);
            mPic.into(ivOut);
        } else {
            // Same empty-value handling as the entry photo, applied to the exit view.
            ivOut.setVisibility(View.GONE);
            ivOut.setImageResource(R.drawable.bg_nopicture);
            ivOut.setOnClickListener(null);
        }
    }

    @OnClick({R.id.iv_in, R.id.iv_out})
    public void onViewClicked(View view) {
        // Drops the click when isClickAllowed rejects this view id.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_in:
                //查看入场照片
                presenter.showShiruPhoto();
                break;
            case R.id.iv_out:
                //查看出场照片
                presenter.showShiliPhoto();
                break;
        }
    }
}
