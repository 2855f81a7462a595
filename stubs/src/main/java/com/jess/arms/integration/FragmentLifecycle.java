/* Stand-in for MVPArms 2.5 (not served): the framework's per-fragment work: EventBus registration,
 * setupFragmentComponent, ButterKnife binding of the view, initData and RxLifecycle events. */
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final Map<Fragment, Unbinder> unbinders = new HashMap<>();

    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager manager, Fragment fragment, Context context) {
        emit(fragment, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle savedInstanceState) {
        if (fragment instanceof IFragment) {
            IFragment iFragment = (IFragment) fragment;
            if (iFragment.useEventBus()) {
                EventBus.getDefault().register(fragment);
            }
            iFragment.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()));
        }
        emit(fragment, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle savedInstanceState) {
        if (fragment instanceof IFragment) {
            unbinders.put(fragment, ButterKnife.bind(fragment, view));
        }
        emit(fragment, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager manager, Fragment fragment, Bundle savedInstanceState) {
        if (fragment instanceof IFragment) {
            ((IFragment) fragment).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
        emit(fragment, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
        emit(fragment, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager manager, Fragment fragment) {
        emit(fragment, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager manager, Fragment fragment) {
        emit(fragment, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager manager, Fragment fragment) {
        Unbinder unbinder = unbinders.remove(fragment);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            // Unlike MVPArms, which catches the IllegalStateException ButterKnife throws when
            // bindings are already cleared, this stub lets it propagate.
            unbinder.unbind();
        }
        emit(fragment, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
        if (fragment instanceof IFragment && ((IFragment) fragment).useEventBus()) {
            EventBus.getDefault().unregister(fragment);
        }
        emit(fragment, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(FragmentManager manager, Fragment fragment) {
        emit(fragment, FragmentEvent.DETACH);
    }
}
