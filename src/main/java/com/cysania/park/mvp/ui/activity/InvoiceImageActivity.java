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
import com.jess.arms.http.imageloader.glide.h;
import com.jess.arms.mvp.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Shows one invoice image in a zoomable PhotoView and lets the user save the shown bitmap. It also
 * hands its RxPermissions field and itself to PermissionView callers.
 */
public class InvoiceImageActivity extends BaseActivity<InvoiceImagePresenter> implements PermissionView {

    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    RxPermissions rxPermissions;

    @Override
    public void a(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        setTitleText("电子发票");
        // FIT_XY stretches the image to the view's bounds and does not keep its aspect ratio.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        com.jess.arms.e.a_2.a(InvoiceImageActivity.this).d().a(this, h.o()
                .a("http://static.example/picture/invoice-sample.jpg")
                .a(photoView)
                .a());
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerInvoiceImageComponent
                .builder()
                .appComponent(appComponent)
                .invoiceImageModule(new InvoiceImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.e.h.a(message);
        showToast(message);
    }

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_invoice_image;
    }

    @Override
    public void b() {
        c_2.b(this);
    }

    @Override
    public void c() {
        c_2.a(this);
    }

    @Override
    public void d() {
        c_2.c(this);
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
        // Clicks rejected by isClickAllowed for this view id are dropped before anything is saved.
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_download:
                // Nothing is saved while the view has no drawable yet.
                if (photoView.getDrawable() != null) {
                    // The drawable must be a BitmapDrawable. Any other drawable type throws
                    // ClassCastException at this cast.
                    Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                    BitmapSaver.saveBitmap(bitmap);
                }
                break;
        }
    }
}
