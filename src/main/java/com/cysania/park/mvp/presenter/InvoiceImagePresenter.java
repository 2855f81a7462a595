/*
 * Saves a bitmap as a JPEG in the app's image directory once external-storage permission is
 * granted, then tells the view the saved path. saveBitmap only requests the permission through
 * PermissionUtil; the write happens in the success callback, using a name from buildFileName. A
 * denied permission ends with nothing written and no feedback.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.cysania.park.R;
import com.cysania.park.app.utils.StoragePaths;
import com.cysania.park.contract.RefundModel;
import com.cysania.park.contract.PermissionView;
import com.dm.library.util.DateUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 保存发票图片
 */
public class InvoiceImagePresenter extends BasePresenter<RefundModel, PermissionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public InvoiceImagePresenter(RefundModel model, PermissionView v) {
        super(model, v);
    }

    /**
     * 用日期字符串和随机数拼出保存图片的文件名
     */
    private String buildFileName() {
        // The name joins the app name, the current time in DateUtil.compactFormat and a random
        // number from 0 to 999999, so two saves in the same time unit clash only when the random
        // parts match.
        String current = DateUtil.formatNow(DateUtil.compactFormat);
        Random rand = new Random();
        int intNumber = rand.nextInt(1000000);
        return application.getString(R.string.app_name) + "发票_" + current + "_" + intNumber + ".jpg";
    }

    public void saveBitmap(final Bitmap bitmap) {
        PermissionUtil.RequestPermission mCallBack = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                String fileName = buildFileName();
                File filePic = new File(StoragePaths.imageDir, fileName);
                // Missing directories are created first. If mkdirs fails, the FileOutputStream
                // constructor throws an IOException that the catch below takes, and no message is
                // shown.
                if (!filePic.getParentFile().exists()) {
                    filePic.getParentFile().mkdirs();
                }

                BufferedOutputStream os = null;
                try {
                    os = new BufferedOutputStream(new FileOutputStream(filePic));
                    // Quality 100 is the highest JPEG setting. The path message appears only after
                    // flush and close have succeeded.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                    os.close();
                    mRootView.showMessage("图片存储位置：" + filePic.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes again in case an exception left the stream open, and ignores errors
                    // from this second close.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            // Both denial callbacks leave no file and show nothing.
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

            }
        };
        PermissionUtil.externalStorage(mCallBack, mRootView.getRxPermissions(), errorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
