/*
 * Loads an image from a URL into an ImageView, turning relative paths into absolute ones against a
 * base URL read from the park.web.url system property or a built-in default.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.squareup.picasso.Picasso;

public class ImageUtils {
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (!StringUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = System.getProperty("park.web.url", "http://203.0.113.10:8989") + url;
            }

            // This overload uses Picasso with the application context and leaves the view
            // unchanged when the URL is null or empty.
            Picasso.with(context.getApplicationContext()).load(url).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url, @DrawableRes int placeholderRes) {
        if (!StringUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = System.getProperty("park.web.url", "http://203.0.113.10:8989") + url;
            }

            // This overload goes through the app component's image loader with a placeholder; an
            // empty URL shows the placeholder directly instead.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.url(url);
            configBuilder.placeholder(placeholderRes);
            configBuilder.imageView(imageView);
            imageLoader.loadImage(context, configBuilder.build());
        } else {
            imageView.setImageResource(placeholderRes);
        }

    }
}
