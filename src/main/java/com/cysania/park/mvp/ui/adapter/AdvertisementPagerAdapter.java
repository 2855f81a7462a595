/*
 * Shows one rounded, full-width image per advertisement in a ViewPager, loading each picture
 * through the app's image loader from a base URL plus the item's picture path. Tapping a page
 * cleans up the item's partner link, opens the in-app web page if the link passes validation, and
 * then calls the close listener. Taps are filtered by a map from view id to last tap time. Pages
 * are added to and removed from the container directly, and each page is its own key object.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.ui.activity.ThirdWebActivity;
import com.cysania.park.mvp.ui.fragment.home.AdvertisementBannerDialogActivity;
import com.dm.library.util.MoneyUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AdvertisementPagerAdapter extends PagerAdapter {
    /**
     * The constructor fills this list from the caller's list, so later changes to the caller's
     * list do not reach getCount or instantiateItem.
     */
    private List<AdvertiseInfo> advertises = new ArrayList<>(5);
    private String baseUrl;
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    private Context context;
    /**
     * Holds the time of the most recent tap for each view id; isClickAllowed reads and overwrites
     * it.
     */
    private SparseArray<Long> lastClickTimes;
    AdvertisementBannerDialogActivity.BannerCloseListener listener;

    public AdvertisementPagerAdapter(List<AdvertiseInfo> advertiseViews, Context context, AdvertisementBannerDialogActivity.BannerCloseListener listener) {
        this.context = context;
        this.listener = listener;
        advertises.clear();
        advertises.addAll(advertiseViews);
        // The base URL comes from the "park.web.url" system property, with a fixed fallback, and
        // is put in front of every picture path.
        baseUrl = System.getProperty("park.web.url", "http://203.0.113.10:8989");
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
        lastClickTimes = new SparseArray<>();
    }

    /**
     * Stores the new time before it compares, so every call restarts the 800 ms window, whether or
     * not the tap was allowed. For example, taps at 0, 500 and 1400 ms give allowed (no entry
     * yet), rejected (500 < 800) and allowed (1400 - 500 = 900). Pages made here never get an id
     * set, so they all share the View.NO_ID key and one common window.
     */
    public boolean isClickAllowed(int viewId) {
        Long lastClickTime = lastClickTimes.get(viewId);
        Long now = System.currentTimeMillis();
        lastClickTimes.put(viewId, now);
        return lastClickTime == null || now - lastClickTime >= 800;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return advertises.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the position into the list, so with 3 ads position 4 maps to 1. An empty list
        // would make this divide by zero, but getCount then returns 0.
        position %= advertises.size();
        final AdvertiseInfo data = advertises.get(position);

        RoundedImageView view = new RoundedImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setCornerRadius(AutoSizeUtils.dp2px(context, 10));
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity and destroyItem removes the object as a View.
        container.addView(view);

        ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
        configBuilder.url(baseUrl + data.getPictureUrl());
        configBuilder.imageView(view);
        imageLoader.loadImage(context, configBuilder.build());
        view.setOnClickListener(v -> {
            if (isClickAllowed(v.getId())) {
                String partnerUrl = data.getPartnerUrl();
                // 如果没有加http则拼接上
                if (!TextUtils.isEmpty(partnerUrl)) {
                    if (!partnerUrl.startsWith("http")) {
                        partnerUrl = "http://" + partnerUrl;
                    }
                    // 如果以斜杠结尾则去掉斜杠
                    if (partnerUrl.length() > 2 && partnerUrl.endsWith("/")) {
                        partnerUrl = partnerUrl.substring(0, partnerUrl.length() - 1);
                    }
                    // The web page opens only if the cleaned link is valid. The "url" extra,
                    // however, carries the raw value from getPartnerUrl, not the cleaned string.
                    if (MoneyUtils.isValidUrl(partnerUrl)) {
                        Intent intent = new Intent(context, ThirdWebActivity.class);
                        intent.putExtra("url", data.getPartnerUrl());
                        intent.putExtra("title", data.getTitle());
                        context.startActivity(intent);
                    }
                    // The listener is closed for any non-empty link, even one that fails
                    // validation. An empty link does nothing at all.
                    if (listener != null) {
                        listener.close();
                    }
                }
            }
        });
        return view;
    }
}
