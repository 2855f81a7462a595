/* Stand-in for AMap navi's AMapNaviView (no native renderer here): a plain view holding its options and listener, showing as text the route being followed (its end, length and time). */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviPath;

import java.util.Locale;

public class AMapNaviView extends FrameLayout {
    private final TextView routeText;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int naviMode;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeText = new TextView(context);
        routeText.setGravity(Gravity.CENTER);
        addView(routeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Shows the route being followed: its end, its length in metres and its time in minutes. */
    public void onResume() {
        AMapNaviPath path = AMapNavi.naviPath();
        if (path == null) {
            routeText.setText("");
        } else {
            routeText.setText(String.format(Locale.US, "终点 %.6f, %.6f\n全程 %d 米，约 %d 分钟",
                    path.getEndPoint().getLatitude(), path.getEndPoint().getLongitude(),
                    path.getAllLength(), (path.getAllTime() + 59) / 60));
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setNaviMode(int naviMode) {
        this.naviMode = naviMode;
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }
}
