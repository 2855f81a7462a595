/*
 * Base for screens whose toolbar stays fixed above swappable content: onCreate inflates the shared
 * activity_title layout, wires its toolbar, inflates the subclass's getLayoutId layout into the
 * fl_content frame, binds views and registers that content with LoadSir so a reload calls onRetry.
 * Because the framework's initView returns 0, only this path sets the content view, and initData
 * runs last. The presenter is handed in from outside and released with the view bindings in
 * onDestroy, while loadService lets subclasses show LoadSir callbacks over the content.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseKeepTitleActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseMvpActivity
        implements com.jess.arms.base.delegate.IActivity, com.jess.arms.integration.lifecycle.ActivityLifecycleable {

    @Nullable
    public P presenter;
    /** The same presenter as presenter, under the name some subclasses read. */
    @Nullable
    public P mPresenter;
    protected View toolbar;
    private Unbinder unbinder;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final String TAG = getClass().getSimpleName();
    /**
     * Set only in initContentLayout, and only when the content view was inflated.
     */
    protected LoadService loadService;
    /**
     * The activity_title layout, holding both the toolbar and the content frame.
     */
    protected View rootView;
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Hides both right-hand slots, the text and the image.
     */
    public void hideRightViews() {
        if (toolbar != null) {
            toolbar.findViewById(R.id.tv_right).setVisibility(View.GONE);
            toolbar.findViewById(R.id.iv_right_img).setVisibility(View.GONE);
        }
    }

    protected abstract int getLayoutId();// 返回内容布局的 id

    /**
     * Needs rootView set first, as onCreate does. The content fills the frame in both directions,
     * and ButterKnife binds against rootView so fields in both the toolbar and the content are
     * found. The reload listener forwards a tap on a LoadSir callback view to onRetry.
     */
    private void initContentLayout() {
        FrameLayout rootLayout = (FrameLayout) rootView.findViewById(R.id.fl_content);
        View contentView = View.inflate(this, getLayoutId(), null);
        if (contentView != null) {
            rootLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            unbinder = ButterKnife.bind(this, rootView);
            loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    BaseKeepTitleActivity.this.onRetry(v);
                }
            });

        }
    }

    protected void setTitleText(String text) {
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(text);
        }
    }

    /**
     * Looks the toolbar up in rootView rather than the window, because it runs before rootView is
     * set as content.
     */
    private void initToolbar() {
        toolbar = rootView.findViewById(R.id.dm_toolbar);
        initToolbarBack();

    }

    /**
     * Called from both initToolbar and setContentView(int). The back view finishes the activity
     * and the title is reset to the app name, so a subclass sets its title after onCreate has
     * built the layout.
     */
    protected void initToolbarBack() {
        if (toolbar != null) {
            toolbar.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(getString(R.string.app_name));
        }
    }

    @NonNull
    @Override
    public synchronized com.jess.arms.integration.cache.Cache<String, Object> provideCache() {
        if (this.cache == null) {
            this.cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory()
                    .build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return this.cache;
    }


    private com.jess.arms.integration.cache.Cache<String, Object> cache;


    /**
     * Receives the tapped view when a LoadSir callback registered on the content asks for a
     * reload.
     */
    protected abstract void onRetry(View v);

    /**
     * Shows the text slot and hides the image slot, the opposite of setRightIcon.
     */
    public void setRightText(CharSequence text) {
        if (toolbar != null) {
            toolbar.findViewById(R.id.iv_right_img).setVisibility(View.GONE);
            toolbar.findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
            TextView tv = (TextView) toolbar.findViewById(R.id.tv_right);
            tv.setText(text);
        }
    }

    /**
     * Starts the given activity, copying the bundle's extras only when the bundle is non-null.
     */
    public void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /** The layout comes from getLayoutId and is set up in onCreate, so the framework sets none. */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the toolbar and the content frame must exist in rootView before
        // initContentLayout fills the frame and binds, and everything is bound before rootView
        // goes on screen and initData runs.
        rootView = View.inflate(this, R.layout.activity_title, null);
        initToolbar();
        initContentLayout();
        // This is the View overload, so setContentView(int) below does not run and the toolbar is
        // not wired a second time.
        setContentView(rootView);

        initData(savedInstanceState);
    }

    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null when no content view was inflated, and Unbinder.EMPTY has nothing to
        // release, so both are skipped.
        if (this.unbinder != null && this.unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }

        this.unbinder = null;
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }

        this.presenter = null;
    }

    protected void onResume() {
        super.onResume();

    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows the image slot with resId and hides the text slot, the opposite of setRightText.
     */
    public void setRightIcon(int resId) {
        if (toolbar != null) {
            toolbar.findViewById(R.id.tv_right).setVisibility(View.GONE);
            toolbar.findViewById(R.id.iv_right_img).setVisibility(View.VISIBLE);
            ImageView iv = (ImageView) toolbar.findViewById(R.id.iv_right_img);
            iv.setImageResource(resId);
        }
    }

    /**
     * Runs only when a layout is set by id; it replaces rootView on screen, and the toolbar is
     * looked up again in the new layout and rewired.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.dm_toolbar);
        initToolbarBack();

    }

    /**
     * Writes the string resource into the toolbar title view rather than the window title, and
     * does nothing when there is no toolbar.
     */
    @Override
    public void setTitle(int title) {
        if (toolbar != null) {
            TextView titleView = (TextView) toolbar.findViewById(R.id.tv_title);
            titleView.setText(title);
        }
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }
}
