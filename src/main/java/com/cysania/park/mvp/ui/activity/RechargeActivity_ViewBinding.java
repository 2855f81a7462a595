/*
 * Connects RechargeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the recharge button and both payment
 * radio buttons to the activity's onClick. unbind reverses this by nulling the fields and removing
 * the listeners, and it may run only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private RechargeActivity target;

    /**
     * Clickable views kept here so unbind can detach their listeners.
     */
    private View viewBtnRecharge;
    private View viewRbWechat;
    private View viewRbAlipay;

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.llKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
        target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DTextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        // Looked up as a plain View first, because the same view both fills the btnRecharge field
        // and gets a click listener.
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        viewBtnRecharge = view;
        // Debounced listener that passes the clicked view on, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The radio buttons get only a listener, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.rb_wechat, "method 'onClick'");
        viewRbWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_alipay, "method 'onClick'");
        viewRbAlipay = view;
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
        RechargeActivity target = this.target;
        // A second unbind call fails instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llKeyboard = null;
        target.tvTitle = null;
        target.tvBack = null;
        target.tvRight = null;
        target.ivRightImg = null;
        target.dmToolbar = null;
        target.tvAmount = null;
        target.etAmount = null;
        target.btnRecharge = null;
        target.recyclerView = null;

        // Listeners are removed so the views no longer point back at the activity.
        viewBtnRecharge.setOnClickListener(null);
        viewBtnRecharge = null;
        viewRbWechat.setOnClickListener(null);
        viewRbWechat = null;
        viewRbAlipay.setOnClickListener(null);
        viewRbAlipay = null;
    }
}
