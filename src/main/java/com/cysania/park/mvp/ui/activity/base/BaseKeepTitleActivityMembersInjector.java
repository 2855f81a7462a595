/*
 * Hands one presenter to a BaseKeepTitleActivity, storing it in both presenter and mPresenter so
 * either field name reads the same object.
 */
package com.cysania.park.mvp.ui.activity.base;

public final class BaseKeepTitleActivityMembersInjector<P extends com.jess.arms.mvp.IPresenter> {
    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(BaseKeepTitleActivity<P> instance, P presenter) {
        instance.presenter = presenter;
        instance.mPresenter = presenter;
    }
}
