/*
 * Connects ParkingLotRentGuideActivity's webView field to the R.id.webPage view, and clears it
 * again on unbind.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ParkingLotRentGuideActivity_ViewBinding implements Unbinder {
    private ParkingLotRentGuideActivity target;

    @UiThread
    public ParkingLotRentGuideActivity_ViewBinding(ParkingLotRentGuideActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no webPage view or that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webPage, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingLotRentGuideActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
