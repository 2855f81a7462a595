/*
 * Shows a list of advertisements as a swipeable banner inside a dialog-style activity, with the
 * list passed in through the launching Intent. onCreate reads the list, initViews sizes the banner
 * and wires the close button and page listener, and setupBanner then either fills the pager or
 * shows a fallback image. With more than one ad, a slower scroller and a row of dot indicators are
 * added, and the page listener keeps exactly one dot enabled. Every exit, from the close view or
 * the adapter's callback, goes through the overridden finish, so the zoom-out animation plays.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.ui.adapter.AdvertisementPagerAdapter;
import com.dm.library.widgets.ViewPagerScroller;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class AdvertisementBannerDialogActivity extends Activity {

    private ViewPager bannerViewPager;
    private RoundedImageView defaultImage;
    private LinearLayout pointsLayout;
    private LinearLayout bannerLayout;
    /**
     * Read from the "advertiseInfoList" extra. It is null when that extra is absent, and
     * setupBanner then shows the default image instead of the pager.
     */
    private List<AdvertiseInfo> advertiseInfos;
    private View closeView;

    /**
     * 轮播图初始化
     */
    private void setupBanner() {
        // Indicators are built only when there is more than one ad, because a single page needs no
        // position dots.
        boolean showIndicator = false;
        if (null != advertiseInfos && advertiseInfos.size() > 0) {
            defaultImage.setVisibility(View.GONE);
            // The lambda handed to the adapter finishes this activity, which lets the adapter
            // close the dialog.
            AdvertisementPagerAdapter adapter = new AdvertisementPagerAdapter(advertiseInfos, this, () -> finish());
            bannerViewPager.setAdapter(adapter);
            if (advertiseInfos.size() > 1) {
                ViewPagerScroller scroller = new ViewPagerScroller(this);
                // Each page transition takes 1000 ms. The custom scroller is attached only when
                // there are several ads to page between.
                scroller.setScrollDuration(1000);
                scroller.attachTo(bannerViewPager);
                showIndicator = true;
            }
        } else {
            defaultImage.setVisibility(View.VISIBLE);
        }
        if (showIndicator) {
            initIndicators();
        }
    }

    private void initViews() {
        bannerLayout = (LinearLayout) findViewById(R.id.banner_ll);
        int[] screenSizeArray = ScreenUtils.getScreenSize(this);
        int screenWidth = screenSizeArray[0];

        ViewGroup.LayoutParams params = bannerLayout.getLayoutParams();
        // The banner takes three quarters of the screen width, so a 1080 px wide screen gives 810
        // px.
        params.width = (int) (screenWidth * 0.75);
        bannerLayout.setLayoutParams(params);

        bannerViewPager = (ViewPager)findViewById(R.id.banner_view_pager);
        defaultImage = (RoundedImageView)findViewById(R.id.default_advertise_img);
        pointsLayout = (LinearLayout)findViewById(R.id.banner_points_ll);

        closeView = findViewById(R.id.close_iv);

        bannerViewPager.addOnPageChangeListener(new PageChangeListener());
        closeView.setOnClickListener(v -> finish());

    }

    @SuppressLint("NewApi")
    private void initIndicators() {
        pointsLayout.setVisibility(View.VISIBLE);
        // The container is cleared first, so a second call does not append a second row of dots.
        pointsLayout.removeAllViews();
        if(null != advertiseInfos && advertiseInfos.size() > 0) {
            for(int i = 0; i < advertiseInfos.size(); i++) {
                View view = new View(this);
                // Each dot is 16 raw pixels square, while the gap before every dot after the first
                // is 8 dp converted to pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                view.setBackgroundResource(R.drawable.advertisement_dot);
                // Only the first dot starts enabled, matching the pager's initial page 0.
                if (i == 0) {
                    view.setEnabled(true);
                } else {
                    params.leftMargin = AutoSizeUtils.dp2px(this, 8);
                    view.setEnabled(false);
                }
                view.setLayoutParams(params);
                view.setFocusable(true);
                pointsLayout.addView(view);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // There is no enter animation and zoom_out is the exit animation. The close button and the
        // adapter callback both call finish, so every close plays it.
        overridePendingTransition(0, R.anim.zoom_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_banner_alert);
        // Touching outside the dialog window does not close it. Only the close view or the adapter
        // callback does.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        advertiseInfos = intent.getParcelableArrayListExtra("advertiseInfoList");
        // Views must be bound before setupBanner runs, because it changes their visibility and
        // sets the pager's adapter.
        initViews();
        setupBanner();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            if (advertiseInfos.size() > 1) {
                for (int i = 0; i < advertiseInfos.size(); i++) {
                    //noinspection ConstantConditions
                    if (pointsLayout.getChildAt(i) != null) {
                        // The position is reduced modulo the ad count, so with 3 ads position 7
                        // maps to dot 1. The null check skips dots that were never created, as
                        // when there is a single ad.
                        if (position % advertiseInfos.size() == i) {
                            pointsLayout.getChildAt(i).setEnabled(true);
                        } else {
                            pointsLayout.getChildAt(i).setEnabled(false);
                        }
                    }
                }
            }
        }
    }

    public interface BannerCloseListener {
        void close();
    }
}
