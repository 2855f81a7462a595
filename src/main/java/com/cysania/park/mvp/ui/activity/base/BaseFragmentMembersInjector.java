/*
 * Hands a presenter to a BaseFragment by assigning its presenter field; the fragment releases it
 * in onDestroy.
 */
package com.cysania.park.mvp.ui.activity.base;

public final class BaseFragmentMembersInjector<P extends com.jess.arms.mvp.IPresenter> {
    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
