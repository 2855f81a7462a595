/*
 * Shows a no-title dialog on a transparent window, inflated from first_reward_alert_dialog, that
 * is sized to three quarters of the screen width once its activity exists and closes when either
 * of its two close views is tapped.
 */
package com.cysania.park.mvp.ui.dialog.alert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;

import me.jessyan.autosize.utils.ScreenUtils;

public class FirstRewardDialog extends BaseDialogFragment implements View.OnClickListener {

    public FirstRewardDialog() {
    }

    public static FirstRewardDialog newInstance() {
        return new FirstRewardDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View layout = getView();
        //设置宽度
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        // Index 0 of ScreenUtils.getScreenSize is the width; for a 1080-pixel-wide screen the
        // dialog becomes (int)(0.75 * 1080) = 810 pixels, with the cast dropping any fraction.
        int screenWidth = screenSize[0];
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = (int) (0.75 * screenWidth);
        layout.setLayoutParams(params);
        TextView btnClose = layout.findViewById(R.id.tv_colse);
        ImageView imgView = layout.findViewById(R.id.img_close);
        imgView.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the close text and the close image route here, so any click just dismisses without
        // telling the caller.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.first_reward_alert_dialog, container, false);
    }
}
