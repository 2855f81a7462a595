package com.cysania.park.mvp.ui.activity.base;

/**
 * Writes the field directly, so BaseKeepTitleActivity.presenter must stay non-private.
 */
public final class BaseKeepTitleActivityMembersInjector<P extends com.jess.arms.mvp.b_2> implements b.b_2<BaseKeepTitleActivity<P>> {
    public static <P extends com.jess.arms.mvp.b_2> void injectPresenter(BaseKeepTitleActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
