/*
 * Offers an app update and, once confirmed, asks for external storage permission before handing
 * off to DownloadingDialog. Its arguments carry UPDATE_INFO, a Parcelable UpdateInfo, and
 * IS_MUST_UPDATE; a forced update hides the close button and makes the dialog non-cancelable.
 * Tapping agree asks PermissionUtil for storage access, using an RxPermissions tied to the host
 * activity and the error handler from setErrorHandler. If permission is granted, the same info and
 * flag go to DownloadingDialog and this dialog closes. If it is refused, a confirm dialog offers
 * to open the app settings. The host activity is held in a WeakReference created in
 * onActivityCreated.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.PhoneUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdateDialog extends BaseDialogFragment {
    /**
     * Bound by ButterKnife in onCreateView; shown or hidden depending on the forced-update flag.
     */
    @BindView(R.id.img_close)
    ImageView closeBtn;

    /**
     * Read from IS_MUST_UPDATE with a default of false, and passed on unchanged to
     * DownloadingDialog.
     */
    private boolean mustUpdate;//是否强制更新
    private UpdateInfo updateInfo;
    /**
     * The agree button does nothing until this is set through setErrorHandler.
     */
    private RxErrorHandler errorHandler;
    /**
     * Weak, so this dialog does not keep the activity alive; every use checks get() for null
     * first.
     */
    private WeakReference<BaseActivity2> activityRef;

    /**
     * Callers need to pass a bundle, because onActivityCreated reads from getArguments() without
     * checking it for null.
     */
    public static UpdateDialog newInstance(Bundle args) {
        UpdateDialog fragment = new UpdateDialog();
        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    /**
     * Copies the two values into a new Bundle under the same keys, shows DownloadingDialog on the
     * activity, then closes this dialog. It does nothing if the activity has already been
     * collected.
     */
    private void showDownloadDialog() {
        if (activityRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("UPDATE_INFO", updateInfo);
            bundle.putBoolean("IS_MUST_UPDATE", mustUpdate);
            DownloadingDialog fragment = DownloadingDialog.newInstance(bundle);
            fragment.showIn(activityRef.get());
            dismiss();
        }
    }

    // Explains why storage access is needed and offers to open the app settings
    private void requestWritePermission() {
        if (activityRef.get() != null) {
            // Empty title and not cancelable. Confirm opens the app settings; cancel does nothing,
            // so this update dialog stays open and agree can be tapped again.
            new DialogLauncher(activityRef.get())
                    .showConfirm(
                            "",
                            getString(R.string.permission_write_external_storage_to_download),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            false, new TwoButtonDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    PhoneUtils.openAppSettings(activityRef.get());
                                }

                                @Override
                                public void cancel() {
                                }
                            });
        }
    }

    public UpdateDialog showIn(BaseActivity2 activity) {
        // Starts out non-cancelable; onActivityCreated later changes this to the opposite of the
        // forced-update flag.
        setCancelable(false);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName());
        if (prev != null) {
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }

        show(activity.getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
        return this;
    }

    public UpdateDialog setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host activity is a BaseActivity2, which the launcher and
        // DownloadingDialog both need.
        activityRef = new WeakReference<>((BaseActivity2) getActivity());

        View view = getView();
        int[] widthAndHeight = ScreenUtils.getScreenSize(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (widthAndHeight[0] * 0.75d);
        view.setLayoutParams(layoutParams);

        updateInfo = getArguments().getParcelable("UPDATE_INFO");
        mustUpdate = getArguments().getBoolean("IS_MUST_UPDATE", false);

        if (mustUpdate) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.VISIBLE);
        }

        // For example, IS_MUST_UPDATE = true means no close button and no cancelation, so agree is
        // the only way forward; with false, the close button, back press and outside taps all
        // work.
        setCancelable(!mustUpdate);
    }

    @OnClick({R.id.btn_dialog_agree, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_agree:
                // If either the error handler or the activity is missing, the tap is silently
                // ignored.
                if (errorHandler != null && activityRef.get() != null) {
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            showDownloadDialog();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            // Plain denial and "never ask again" both lead to the same prompt to
                            // open the settings.
                            requestWritePermission();
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            requestWritePermission();
                        }
                    }, new RxPermissions(activityRef.get()), errorHandler);
                }
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the parsed update info along with the view; it is read again from the arguments if
        // the view is created again.
        updateInfo = null;
    }
}
