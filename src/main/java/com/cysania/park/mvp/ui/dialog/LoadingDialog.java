/*
 * Shows a frameless, translucent dialog with a message and a continuously rotating image while
 * work is in progress. newInstance stores the text in the fragment arguments so it survives
 * recreation. onCreate picks the style, onCreateView inflates the layout, onActivityCreated sets
 * the text and starts the animation, and onDestroyView stops the animation and drops it. The
 * animation and image fields are non-null only between onActivityCreated and onDestroyView.
 */
package com.cysania.park.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.BaseDialogFragment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;

public class LoadingDialog extends BaseDialogFragment {
    private Animation rotateAnimation;
    private ImageView loadingImage;

    public static LoadingDialog newInstance(String text) {
        LoadingDialog fragment = new LoadingDialog();
        Bundle bundle = new Bundle();
        // Read back under the same "text" key in onActivityCreated; a null text shows an empty
        // message.
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String text = getArguments().getString("text");
        ((TextView) getView().findViewById(R.id.txt_loading_message)).setText(text);

        loadingImage = getView().findViewById(R.id.img_loading);

        rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_animation);

        // Replaces the interpolator loaded from the animation resource with a linear one, so the
        // rotation speed stays constant through each turn.
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        loadingImage.startAnimation(rotateAnimation);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is placed in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_translucent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The image and animation are stopped and released before super.onDestroyView, so nothing
        // keeps them running once the view is gone.
        loadingImage.clearAnimation();
        loadingImage = null;
        rotateAnimation.cancel();
        rotateAnimation = null;
        super.onDestroyView();
    }
}
