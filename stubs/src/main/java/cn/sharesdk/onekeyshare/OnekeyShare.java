/* Stand-in for ShareSDK's OnekeyShare (no platform client is installed here): holds the share; show() answers onCancel later on the main thread. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    /**
     * Unlike ShareSDK's OnekeyShare, which opens the share page, this stub shows nothing and
     * shares nothing. It only posts onCancel to the main looper.
     */
    public void show(Context context) {
        if (callback != null) {
            PlatformActionListener listener = callback;
            Platform target = new Platform(platform);
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(target, Platform.ACTION_SHARE));
        }
    }
}
