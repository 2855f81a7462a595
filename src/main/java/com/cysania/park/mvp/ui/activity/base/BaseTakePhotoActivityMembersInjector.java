/*
 * Assigns a presenter to a BaseTakePhotoActivity's protected field, which onDestroy later
 * releases.
 */
package com.cysania.park.mvp.ui.activity.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseTakePhotoActivityMembersInjector<P extends IPresenter> {

    public static <P extends IPresenter> void injectPresenter(BaseTakePhotoActivity<P> instance, P p) {
        instance.presenter = p;
    }
}
