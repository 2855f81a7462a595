/*
 * Shows a fixed, centered, untitled dialog with no dynamic content, widened to the full screen
 * width once its view exists. onCreateView styles the window and inflates dialog_car_un_auth;
 * onActivityCreated, which runs after the view has been created, replaces the root view's width
 * with the screen width.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cysania.park.R;

import me.jessyan.autosize.utils.ScreenUtils;

public class CarUnAuthDialog extends BaseDialogFragment {
    public static CarUnAuthDialog newInstance() {
        return new CarUnAuthDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout. Only the width changes; the height stays as inflated.
        int[] widthAndHeight = ScreenUtils.getScreenSize(getActivity());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = widthAndHeight[0];
        view.setLayoutParams(layoutParams);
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
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside taps dismiss this dialog, since no button handling is attached.
        setCancelable(true);
        return inflater.inflate(R.layout.dialog_car_un_auth, container, false);
    }
}
