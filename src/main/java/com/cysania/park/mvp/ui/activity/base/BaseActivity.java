/*
 * Base for screens that set their own layout: onCreate asks the subclass for a layout id through
 * initView, sets it, binds views with ButterKnife and then calls initData. Setting content looks
 * up the dm_toolbar view and wires its back button and default title, so the title and right-text
 * helpers do nothing until a layout with that toolbar is set. The presenter is handed in from
 * outside and released in onDestroy along with the view bindings, while the lifecycle subject and
 * a lazily built activity cache serve the framework interfaces it implements.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysania.park.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseMvpActivity
        implements com.jess.arms.base.delegate.IActivity, com.jess.arms.integration.lifecycle.ActivityLifecycleable {

    protected final String tag = this.getClass().getSimpleName();
    @Nullable
    public P presenter;
    /** The same presenter as presenter, under the name some subclasses read. */
    @Nullable
    public P mPresenter;
    protected View toolbar;
    private Unbinder unbinder;
    /**
     * Returned by provideLifecycleSubject; a BehaviorSubject gives each new subscriber the most
     * recent event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Called from setContentView and does nothing when the layout has no dm_toolbar view. The back
     * view finishes the activity and the title is reset to the app name, so a subclass sets its
     * own title after setting content.
     */
    protected void initToolbar() {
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

    protected void setTitleText(String text) {
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(text);
        }
    }

    /**
     * Built on the first call from the app component's cache factory and reused afterwards;
     * synchronized so concurrent first calls get the same instance.
     */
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
     * Shows the text slot and hides the image slot, so only one right-hand item is visible.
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

    /**
     * Like navigateTo, but the result comes back to onActivityResult under requestCode.
     */
    public void navigateForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An InflateException is rethrown; any other exception from initView or binding is printed
        // and swallowed, and initData still runs.
        try {
            int layoutId = this.initView(savedInstanceState);
            // A layout id of 0 means the subclass sets up content itself, so nothing is set or
            // bound and unbinder stays null.
            if (layoutId != 0) {
                this.setContentView(layoutId);
                this.unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }

            e.printStackTrace();
        }

        this.initData(savedInstanceState);

    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The auto view converter gets the first chance to build each view by name; when it
        // returns null the platform's default inflation is used.
        View result = com.jess.arms.utils.ThirdViewUtil.convertAutoView(name, context, attrs);
        return result == null ? super.onCreateView(name, context, attrs) : result;
    }

    protected void onDestroy() {
        super.onDestroy();
        // A null unbinder means no layout was bound, and Unbinder.EMPTY has nothing to release, so
        // both are skipped.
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
     * Every layout set by id goes through here, so the toolbar is looked up and rewired each time.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.dm_toolbar);
        initToolbar();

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
