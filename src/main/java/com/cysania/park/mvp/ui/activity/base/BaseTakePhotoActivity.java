/*
 * Activity base that wires the arms IActivity contract, an Rx lifecycle subject and the TakePhoto
 * library for picking or capturing images. onCreate hands saved state to TakePhoto, lets the
 * superclass run, inflates the layout returned by initView, binds ButterKnife and then calls
 * initData. The int setContentView override finds the dm_toolbar view and sets up its back button
 * and title. showPhotoPicker sets compression and options on the shared TakePhoto, then opens a
 * dialog whose choice starts a gallery pick or camera capture into a timestamped file, cropped
 * unless setCropEnabled(false) was called. Permission checks go through invoke and
 * onRequestPermissionsResult, and results arrive at takeSuccess, takeCancel or takeFail, which
 * here only log.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.cysania.park.app.utils.StoragePaths;
import com.dm.library.util.LogUtils;
import com.dm.library.widgets.PhotoPickerDialog;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public abstract class BaseTakePhotoActivity<P extends IPresenter> extends BaseActivity2
    implements IActivity, ActivityLifecycleable, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Runtime simple class name, used as the log tag.
     */
    protected final String tag = this.getClass().getSimpleName();
    private Unbinder unbinder;
    /**
     * Assigned by BaseTakePhotoActivityMembersInjector; released through presenter.onDestroy when
     * the activity is destroyed.
     */
    @Nullable
    protected P presenter;
    /**
     * Returned by provideLifecycleSubject; nothing in this class emits events to it.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private TakePhoto takePhoto;
    /**
     * Saved only when a permission check answers WAIT, and handed back when the permission results
     * arrive.
     */
    private InvokeParam invokeParam;
    private Cache<String, Object> cache;
    protected View toolbar;
    /**
     * Replaced on each showPhotoPicker call and dismissed in onDestroy if still showing.
     */
    private PhotoPickerDialog pickerDialog = null;
    /**
     * Width, height and the square flag have no setters here, so crops are 300 by 300 at 1:1
     * unless createCropOptions is overridden.
     */
    private int outputWidth = 300;
    private int outputHeight = 300;
    private boolean cropEnabled = true;
    private boolean squareCrop = true;

    private void setupTakePhotoOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the system gallery rather than TakePhoto's own, and turns on image correction.
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    // Luban compression up to 400 KB, keeping the original file
    protected void configureCompression(TakePhoto takePhoto) {
        // 400 * 1024 gives a limit of 409600 bytes.
        CompressConfig config = CompressConfig.ofLuban(
            new LubanOptions.Builder().setMaxSize(400 * 1024)
                .create()
        );
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, false);
    }

    // Target file for a picked or captured image
    private Uri createImageUri() {
        // The millisecond timestamp keeps names unique between picks; two picks in the same
        // millisecond would share a file.
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(StoragePaths.imageDir, fileName);

        // Creates the image directory on first use; the result of mkdirs is not checked.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return Uri.fromFile(file);
    }

    protected CropOptions createCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Aspect is fixed only for square crops, while the output size is always set.
        if (squareCrop) {
            builder.setAspectX(1).setAspectY(1);
        }
        builder.setOutputX(outputWidth).setOutputY(outputHeight);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setTitle(int titleId) {
        // Writes into the toolbar's title view instead of calling the Activity title; does nothing
        // when the layout has no dm_toolbar.
        if (toolbar != null) {
            ((TextView) toolbar.findViewById(R.id.tv_title)).setText(titleId);
        }
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            toolbar.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar back button closes the activity.
                    finish();
                }
            });

            ((TextView) toolbar.findViewById(R.id.tv_title)).setText(getString(R.string.app_name));
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Synchronized lazy build, so one activity-scoped cache is created per instance.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // ThirdViewUtil gets the first chance to supply the view for each inflated tag; a null
        // result falls back to normal inflation.
        View result = ThirdViewUtil.convertAutoView(name, context, attrs);
        return result != null ? result : super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getTakePhoto builds the TakePhoto instance and gives it the saved state before the base
        // onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        try {
            int layoutResID = initView(savedInstanceState);
            // A layout id of 0 means the subclass sets up content itself; then no ButterKnife
            // binding is made and unbinder stays null.
            if (layoutResID != 0) {
                // This goes through the override below, which calls BaseActivity2's version (bar
                // styling) and then finds and sets up the toolbar.
                setContentView(layoutResID);
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            // Layout inflation errors are rethrown, while any other exception is printed and
            // swallowed, so initData still runs.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // super runs first, so BaseActivity2 dismisses the loading dialog and clears the click map
        // before the bindings here are released.
        super.onDestroy();
        // Unbinder.EMPTY stands for "nothing bound" and needs no unbind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
        if (this.presenter != null) this.presenter.onDestroy();
        this.presenter = null;
        this.toolbar = null;
        if (this.pickerDialog != null && this.pickerDialog.isShowing()) this.pickerDialog.dismiss();
        this.pickerDialog = null;

        // Clearing it means a later getTakePhoto call would build a fresh instance.
        this.takePhoto = null;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public void navigateTo(Class<?> inTable, Bundle bundle) {
        Intent in = new Intent();
        in.setClass(this, inTable);
        if (bundle != null) {
            in.putExtras(bundle);
        }
        startActivity(in);
    }

    /**
     * The result arrives in onActivityResult, where TakePhoto sees it before super.
     */
    public void navigateForResult(Class<?> inTable, Bundle bundle, int requestCode) {
        Intent in = new Intent(this, inTable);
        if (bundle != null) {
            in.putExtras(bundle);
        }
        startActivityForResult(in, requestCode);
    }


    public void showPhotoPicker() {
        TakePhoto takePhoto = getTakePhoto();
        // Compression and options are applied to the shared TakePhoto every time the picker opens.
        configureCompression(takePhoto);
        setupTakePhotoOptions(takePhoto);

        pickerDialog = new PhotoPickerDialog(this);
        pickerDialog.setOnPickListener(new PhotoPickerDialog.OnPickListener() {
            @Override
            public void onPickGallery() {
                // A new target file is made for each choice; the uncropped gallery path doesn't
                // use it.
                Uri imageUri = createImageUri();
                if (cropEnabled) {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, createCropOptions());
                } else {
                    takePhoto.onPickFromGallery();
                }
            }

            @Override
            public void onPickCapture() {
                Uri imageUri = createImageUri();
                if (cropEnabled) {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, createCropOptions());
                } else {
                    // Capture without crop still needs the target file to write the photo into.
                    takePhoto.onPickFromCapture(imageUri);
                }
            }
        });
        pickerDialog.show();
    }

    public void setCropEnabled(boolean enabled) {
        this.cropEnabled = enabled;
    }


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl is wrapped through TakePhotoInvocationHandler with this activity as
            // InvokeListener, so invoke below is consulted for permissions on TakePhoto calls.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means permissions are being requested; the param is kept so the pending action can
        // continue when the results come in.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed through TakePhoto's PermissionManager together with the saved
        // invokeParam.
        PermissionManager.handlePermissionsResult(this,
            PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
            invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the picker or camera result first, and super then delivers it as
        // usual.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is written into the bundle before super saves the rest.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only logs the compressed path; subclasses override this to use the image.
        LogUtils.log(tag, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeCancel() {
        LogUtils.log(tag, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.log(tag, "takeFail:" + msg);
    }

    protected void setToolbarTitle(String title) {
        if (toolbar != null) {
            ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Only the int overload looks up the toolbar, so content set through a View leaves toolbar
        // null and the title setters do nothing.
        toolbar = findViewById(R.id.dm_toolbar);
        setupToolbar();
    }
}
