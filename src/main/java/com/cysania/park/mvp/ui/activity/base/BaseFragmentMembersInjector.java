package com.cysania.park.mvp.ui.activity.base;

/**
 * Writes the field directly, so BaseFragment.presenter must stay non-private.
 */
public final class BaseFragmentMembersInjector<P extends com.jess.arms.mvp.b_2> implements b.b_2<BaseFragment<P>> {
    public static <P extends com.jess.arms.mvp.b_2> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
