/* Stand-in for Banner 1.4 (not served): told which banner page was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
