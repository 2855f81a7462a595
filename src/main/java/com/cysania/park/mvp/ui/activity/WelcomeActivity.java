/*
 * Shows a three-page introduction in a ViewPager, built from layouts inflated once and kept in a
 * list that the inner adapter shares. The start button on the third page stores false under the
 * first-run key, opens MainActivity and finishes. The back key asks AppManager to exit the app.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysania.park.R;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private ViewPageAdapter pagerAdapter;
    private ArrayList<View> pageViews;
    private View firstPage, secondPage, thirdPage;
    private LayoutInflater layoutInflater;
    private Button startButton;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Left empty; onCreate sets up the bars itself with ImmersionBar.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full screen with a transparent navigation bar, applied before super.onCreate runs the
        // base setup.
        ImmersionBar
                .with(this)
                .fullScreen(true)
                .transparentNavigationBar()
                .init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewPager = findViewById(R.id.welcome_viewpager);
        // The adapter keeps this same list. The pages are added after the adapter is built but
        // before setAdapter, so the pager counts three pages when it attaches.
        pageViews = new ArrayList<>(3);
        pagerAdapter = new ViewPageAdapter(pageViews);
        layoutInflater = getLayoutInflater();
        // Inflating with a null parent ignores each root's layout parameters. The pager attaches
        // the views later in instantiateItem.
        firstPage = layoutInflater.inflate(R.layout.welcome_item_first, null);
        secondPage = layoutInflater.inflate(R.layout.welcome_itme_second, null);
        thirdPage = layoutInflater.inflate(R.layout.welcome_item_three, null);
        // Only the third page has a start button, so launchMain can only be reached from the last
        // page.
        startButton = thirdPage.findViewById(R.id.start_btn);
        startButton.setOnClickListener(this);
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        pageViews.add(thirdPage);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onDestroy() {
        // Clears any pending messages or callbacks on the handler before it is dropped.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The app exit is requested first, and the key event still goes on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击了返回键
            AppManager.getAppManager().appExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void launchMain() {
        // false is saved under the first-run key before MainActivity opens.
        PrefsStore.put(this, PrefsStore.getFirstRunKey(), false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the welcome screen, so back from MainActivity does not return to it.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (isClickAllowed(v.getId())) {
            switch (v.getId()) {
                case R.id.start_btn:
                    launchMain();
                    break;

                default:
                    break;
            }
        }
    }

    private class ViewPageAdapter extends PagerAdapter {
        private ArrayList<View> items;

        /**
         * Keeps the caller's list itself, so pages added to it later are visible to the adapter.
         */
        public ViewPageAdapter(ArrayList<View> items) {
            this.items = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored at the position. That is the same object instantiateItem
            // returned for it.
            container.removeView(items.get(position));
        }

        @Override
        public int getCount() {
            // A null list is treated as zero pages.
            return null != items ? items.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page view is a single instance that is reused. Because a View can have only one
            // parent, destroyItem must remove it before it is added again.
            container.addView(items.get(position), 0);
            View view = items.get(position);
            view.setVisibility(View.VISIBLE);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // arg0 表示当前view
            // arg1 代表instantiateItem这个方法返回的对象
            return arg0 == arg1;
        }
    }
}
