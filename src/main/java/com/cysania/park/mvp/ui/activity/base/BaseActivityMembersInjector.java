/*
 * Hands one presenter to a BaseActivity, storing it in both presenter and mPresenter so either
 * field name reads the same object.
 */
package com.cysania.park.mvp.ui.activity.base;

public final class BaseActivityMembersInjector<P extends com.jess.arms.mvp.IPresenter> {
    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
        instance.mPresenter = presenter;
    }
}
