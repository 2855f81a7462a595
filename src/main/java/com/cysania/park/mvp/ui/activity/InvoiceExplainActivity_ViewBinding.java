/*
 * Binds InvoiceExplainActivity's webView field to the webPage view of a root and sets the field to
 * null on unbind; binding throws if the view is missing or is not a WebView.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class InvoiceExplainActivity_ViewBinding implements Unbinder {
    private InvoiceExplainActivity target;

    @UiThread
    public InvoiceExplainActivity_ViewBinding(InvoiceExplainActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webPage, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceExplainActivity target = this.target;
        // target is set to null first, so unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
