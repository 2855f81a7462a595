/*
 * Shows a single invoice image in a zoomable photo view and lets the user save it. initData loads
 * a fixed remote image into the photo view through the app-wide image loader. Tapping the download
 * icon hands the bitmap currently shown to the presenter's saveBitmap. Dagger injects the
 * presenter in setupActivityComponent, and most view callbacks defer to the PermissionView
 * defaults.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.PermissionView;
import com.cysania.park.di.component.DaggerInvoiceImageComponent;
import com.cysania.park.di.module.InvoiceImageModule;
import com.cysania.park.mvp.presenter.InvoiceImagePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class InvoiceImageActivity extends BaseActivity<InvoiceImagePresenter> implements PermissionView {

    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    RxPermissions rxPermissions;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PermissionView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("电子发票");
        // FIT_XY stretches the image to fill both width and height, so its aspect ratio is not
        // kept.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The loader comes from the application component looked up through this context. The
        // image arrives asynchronously, so the photo view may have no drawable until loading
        // finishes.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(InvoiceImageActivity.this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                .url("http://static.example/picture/invoice-sample.jpg")
                .imageView(photoView)
                .build());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInvoiceImageComponent
                .builder()
                .appComponent(appComponent)
                .invoiceImageModule(new InvoiceImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_image;
    }

    @Override
    public void killMyself() {
        PermissionView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        PermissionView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PermissionView.super.showLoading();
    }


    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @OnClick(R.id.iv_download)
    public void onViewClicked(View view) {
        // Taps that isClickAllowed rejects for this view id are dropped without effect.
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_download:
                // Before the image has loaded there is no drawable, so a tap then saves nothing.
                // The cast expects the loader to have set a BitmapDrawable.
                if (photoView.getDrawable() != null) {
                    Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                    presenter.saveBitmap(bitmap);
                }
                break;
        }
    }
}
