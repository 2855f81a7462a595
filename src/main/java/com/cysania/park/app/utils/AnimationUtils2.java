/*
 * Plays a short drop-in bounce on a view and reports its start and end through a callback; the
 * view is made visible only once the animation has finished.
 */
package com.cysania.park.app.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Description:动画
 */

public class AnimationUtils2 {
    public static TranslateAnimation startBounceAnimation(final View view, final AnimationCallback callback) {
        // Moves from 50 pixels above the view's laid-out position down to zero offset over 500 ms,
        // so the view drops into place and bounces.
        TranslateAnimation anim = new TranslateAnimation(0, 0, -50, 0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
                callback.onStart();
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // Clears the finished animation before showing the view and calling onEnd; the
                // offset is already zero here, so clearing does not move it.
                view.clearAnimation();
                view.setVisibility(View.VISIBLE);
                callback.onEnd();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });

        anim.setFillAfter(true);
        anim.setInterpolator(new BounceInterpolator());
        anim.setDuration(500);
        view.startAnimation(anim);
        return anim;
    }

    public interface AnimationCallback {
        void onStart();

        void onEnd();
    }
}
