/*
 * Base for fragments hosted by a BaseActivity: onAttach casts the context to BaseActivity and
 * keeps it until onDetach, and toasts, permission checks and navigation go through that host.
 * onCreateView gets the root from the subclass's initView and hides the toolbar's back view. A
 * loading dialog is held through a weak reference, shown in the child fragment manager and
 * dismissed when the view is destroyed, and the presenter is released in onDestroy.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.dialog.LoadingDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends me.yokeyword.fragmentation.SupportFragment
        implements com.jess.arms.base.delegate.IFragment, com.jess.arms.integration.lifecycle.FragmentLifecycleable, BaseActivityMarker {
    private final String TAG = getClass().getSimpleName();
    public BaseActivity activity;
    protected View rootView;
    @Nullable
    public P presenter;
    protected View toolbar;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @NonNull
    @Override
    public synchronized com.jess.arms.integration.cache.Cache<String, Object> provideCache() {
        if (this.cache == null) {
            this.cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.getActivity()).cacheFactory()
                    .build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }

        return this.cache;
    }

    /**
     * Delegates to the host with the resource id, so the fragment must be attached; activity is
     * null before onAttach and after onDetach.
     */
    public boolean checkPermission(int resId) {
        return activity.isClickAllowed(resId);
    }

    private com.jess.arms.integration.cache.Cache<String, Object> cache;

    protected void setTitleRes(int res) {
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(res);
        }
    }

    protected void setTitleText(CharSequence text) {
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(text);
        }
    }

    public void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Skips when a dialog is already counted as showing or the host is missing or finishing. The
     * new dialog is cancelable and added to the child fragment manager under the tag
     * DMLoadingDialog.
     */
    public void showLoading(String message) {
        if (!isLoadingShowing() && activity != null && !activity.isFinishing()) {
            loadingDialog = new WeakReference<>(LoadingDialog.newInstance(message));
            if (loadingDialog.get() != null) {
                loadingDialog.get().setCancelable(true);
                loadingDialog.get().show(getChildFragmentManager(), "DMLoadingDialog");
            }
        }
    }

    /**
     * Uses dismissAllowingStateLoss so it can run after state is saved, as from onDestroyView; the
     * reference is cleared in every case, so the next showLoading creates a new dialog.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.get() != null) {
            loadingDialog.get().dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    public boolean isLoadingShowing() {
        // No reference means not showing, a live dialog reports its own visibility, and a
        // reference whose dialog has been collected counts as showing, which makes showLoading
        // skip.
        return loadingDialog == null ? false : loadingDialog.get() != null ? loadingDialog.get().isVisible() : true;
    }

    public void showMessage(@NonNull String message) {
        this.activity.showToast(message);
    }

    /**
     * Uses the data_loading string resource as the message.
     */
    public void showDefaultLoading() {
        showLoading(getString(R.string.data_loading));
    }

    public void showLoadingDialog() {
        showDefaultLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // initView must return a non-null view, since findViewById is called on it right away.
        rootView = initView(inflater, viewGroup, savedInstanceState);
        toolbar = rootView.findViewById(R.id.dm_toolbar);
        if (toolbar != null) {
            // Only the back view is hidden; the title and the other toolbar views keep their
            // layout state.
            toolbar.findViewById(R.id.tv_back).setVisibility(View.GONE);
        }
        return rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }

        this.presenter = null;
    }

    public void onDestroyView() {
        // Dismisses the dialog and drops its reference before the superclass tears down the view.
        dismiss();
        super.onDestroyView();
    }

    public void onDetach() {
        super.onDetach();
        // From here on showLoading skips the dialog, while helpers that call activity directly
        // need the fragment attached again.
        activity = null;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    private WeakReference<LoadingDialog> loadingDialog = null;
}
