/*
 * Connects UpdateDialog's layout to its close-button field and its click handler. The constructor
 * finds the close image and the agree button in the given source view, assigns the close image to
 * closeBtn, and sends clicks on both views to target.onClick through debouncing listeners. unbind
 * undoes all of this and can be called only once.
 */
package com.cysania.park.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class UpdateDialog_ViewBinding implements Unbinder {
	private UpdateDialog target;

	private View imgCloseView;
	private View agreeView;

	@UiThread
	public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
		this.target = target;

		View view;
		// Throws if the layout has no view with this id; the text names the field and method to
		// include in that error.
		view = Utils.findRequiredView(source, R.id.img_close, "field 'closeBtn' and method 'onClick'");
		target.closeBtn = Utils.castView(view, R.id.img_close, "field 'closeBtn'", ImageView.class);
		imgCloseView = view;
		// The debouncing listener ignores rapid repeat taps, so a double tap does not start two
		// permission requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_dialog_agree, "method 'onClick'");
		agreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UpdateDialog target = this.target;
		// A second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.closeBtn = null;

		// Removing the listeners drops the references to the dialog that the anonymous listeners
		// hold.
		imgCloseView.setOnClickListener(null);
		imgCloseView = null;
		agreeView.setOnClickListener(null);
		agreeView = null;
	}
}
