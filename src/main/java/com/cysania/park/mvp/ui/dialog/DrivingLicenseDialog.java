/*
 * Shows a non-cancelable, top-aligned, untitled dialog at full screen width that closes only
 * through its close image. showIn puts the removal of any earlier instance, found by the
 * class-name tag, into the same transaction that shows this one, so both happen in one commit.
 * onCreateView styles the window; onActivityCreated resizes the root view and wires the close
 * button.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;

import me.jessyan.autosize.utils.ScreenUtils;

public class DrivingLicenseDialog extends BaseDialogFragment {
    public static DrivingLicenseDialog newInstance() {
        return new DrivingLicenseDialog();
    }

    /**
     * show(ft, tag) adds this fragment to ft and commits it normally, so this must be called
     * before the activity saves its instance state.
     */
    public void showIn(BaseActivity2 activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(DrivingLicenseDialog.class.getSimpleName());
        if (prev != null) {
            ft.remove(prev);
        }
        this.show(ft, DrivingLicenseDialog.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        int[] widthAndHeight = ScreenUtils.getScreenSize(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = widthAndHeight[0];
        view.setLayoutParams(layoutParams);

        // This is the only way to close the dialog, because onCreateView turns cancelation off.
        view.findViewById(R.id.img_close).setOnClickListener((pView) -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Pins the dialog to the top of the screen, unlike the centered dialogs.
        getDialog().getWindow().setGravity(Gravity.TOP);
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_driving_license, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
