/*
 * Connects PayForArrearageActivity's annotated fields to the views of its layout and routes their
 * clicks. The constructor looks up each id in source, casts the view to the field's type and
 * stores it on the target. For the four clickable views it also keeps the view in a field of this
 * class and installs a listener that calls target.onClick. unbind may run once; it clears the
 * target's view fields and removes those listeners, so the activity no longer reaches its views
 * through them.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class PayForArrearageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind, which uses null to detect a second call.
     */
    private PayForArrearageActivity target;

    /**
     * These four views are kept only so unbind can remove the click listeners installed on them.
     */
    private View tvRightView;
    private View btnPayForConfirmView;
    private View tvParkShowLawView;
    private View tvCarImagesView;

    @UiThread
    public PayForArrearageActivity_ViewBinding(PayForArrearageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
        // Reused for each clickable view, because setOnClickListener needs the untyped View and
        // the field needs the cast one.
        View view;
        // The untyped lookup comes first so the same view can be both cast into the field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
        tvRightView = view;
        // Butter Knife's debouncing listener can drop rapid repeated clicks before doClick
        // forwards them, and the activity's onClick then applies its own isClickAllowed check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
        target.tvPayForDbjValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_for_dbj_value, "field 'tvPayForDbjValue'", DTextView.class);
        target.tvPayForDbjUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_for_dbj_unit, "field 'tvPayForDbjUnit'", TextView.class);
        target.tvRecordDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_details_title, "field 'tvRecordDetailsTitle'", TextView.class);
        target.tvRecordDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_record_details_num, "field 'tvRecordDetailsNum'", TextView.class);
        target.dtvAPFAPlateNum = Utils.findRequiredViewAsType(source, R.id.dtv_a_p_f_a_plateNum, "field 'dtvAPFAPlateNum'", DTextView.class);
        target.flArrearagePlateNum = Utils.findRequiredViewAsType(source, R.id.fl_arrearage_plateNum, "field 'flArrearagePlateNum'", FrameLayout.class);
        target.dtvAPFAId = Utils.findRequiredViewAsType(source, R.id.dtv_a_p_f_a_id, "field 'dtvAPFAId'", DTextView.class);
        target.dtvAPFAJfks = Utils.findRequiredViewAsType(source, R.id.dtv_a_p_f_a_jfks, "field 'dtvAPFAJfks'", DTextView.class);
        target.flAPFAJfks = Utils.findRequiredViewAsType(source, R.id.fl_a_p_f_a_jfks, "field 'flAPFAJfks'", FrameLayout.class);
        target.dtvAPFAJfjs = Utils.findRequiredViewAsType(source, R.id.dtv_a_p_f_a_jfjs, "field 'dtvAPFAJfjs'", DTextView.class);
        target.flAPFAJfjs = Utils.findRequiredViewAsType(source, R.id.fl_a_p_f_a_jfjs, "field 'flAPFAJfjs'", FrameLayout.class);
        target.dtvAPFABuyLong = Utils.findRequiredViewAsType(source, R.id.dtv_a_p_f_a_buy_long, "field 'dtvAPFABuyLong'", DTextView.class);
        target.flAPFABuyLong = Utils.findRequiredViewAsType(source, R.id.fl_a_p_f_a_buy_long, "field 'flAPFABuyLong'", FrameLayout.class);
        target.dtvJfje = Utils.findRequiredViewAsType(source, R.id.dtv_jfje, "field 'dtvJfje'", DTextView.class);
        // Same pattern as tv_right: the confirm button is bound, remembered for unbind and routed
        // to onClick.
        view = Utils.findRequiredView(source, R.id.btn_pay_for_confirm, "field 'btnPayForConfirm' and method 'onClick'");
        target.btnPayForConfirm = Utils.castView(view, R.id.btn_pay_for_confirm, "field 'btnPayForConfirm'", Button.class);
        btnPayForConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The charge-rule text follows the same bind, remember and forward steps.
        view = Utils.findRequiredView(source, R.id.tv_park_show_law, "field 'tvParkShowLaw' and method 'onClick'");
        target.tvParkShowLaw = Utils.castView(view, R.id.tv_park_show_law, "field 'tvParkShowLaw'", TextView.class);
        tvParkShowLawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_desc, "field 'tvPayDesc'", TextView.class);
        target.llExtend = Utils.findRequiredViewAsType(source, R.id.ll_extend, "field 'llExtend'", LinearLayout.class);
        target.tvYhdk = Utils.findRequiredViewAsType(source, R.id.tv_yhdk, "field 'tvYhdk'", TextView.class);
        target.dtvYhdk = Utils.findRequiredViewAsType(source, R.id.dtv_yhdk, "field 'dtvYhdk'", DTextView.class);
        target.flYhdk = Utils.findRequiredViewAsType(source, R.id.fl_yhdk, "field 'flYhdk'", FrameLayout.class);
        target.tvYjfy = Utils.findRequiredViewAsType(source, R.id.tv_yjfy, "field 'tvYjfy'", TextView.class);
        target.dtvYjfy = Utils.findRequiredViewAsType(source, R.id.dtv_yjfy, "field 'dtvYjfy'", DTextView.class);
        target.flYjfy = Utils.findRequiredViewAsType(source, R.id.fl_yjfy, "field 'flYjfy'", FrameLayout.class);
        target.tvDjfy = Utils.findRequiredViewAsType(source, R.id.tv_djfy, "field 'tvDjfy'", TextView.class);
        target.dtvDjfy = Utils.findRequiredViewAsType(source, R.id.dtv_djfy, "field 'dtvDjfy'", DTextView.class);
        target.flDjfy = Utils.findRequiredViewAsType(source, R.id.fl_djfy, "field 'flDjfy'", FrameLayout.class);
        // vLine and vCarImages are plain Views, so they are stored without a cast.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vCarImages = Utils.findRequiredView(source, R.id.v_car_images, "field 'vCarImages'");
        // The car-images text is clickable, while the vCarImages view next to it is not.
        view = Utils.findRequiredView(source, R.id.tv_car_images, "field 'tvCarImages' and method 'onClick'");
        target.tvCarImages = Utils.castView(view, R.id.tv_car_images, "field 'tvCarImages'", TextView.class);
        tvCarImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PayForArrearageActivity view = target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the check above catches any later call.
        target = null;

        // Each bound field is nulled, leaving the activity with no view references through them
        // after unbinding.
        view.tvTitle = null;
        view.tvBack = null;
        view.tvRight = null;
        view.ivRightImg = null;
        view.dmToolbar = null;
        view.tvPayForDbjValue = null;
        view.tvPayForDbjUnit = null;
        view.tvRecordDetailsTitle = null;
        view.tvRecordDetailsNum = null;
        view.dtvAPFAPlateNum = null;
        view.flArrearagePlateNum = null;
        view.dtvAPFAId = null;
        view.dtvAPFAJfks = null;
        view.flAPFAJfks = null;
        view.dtvAPFAJfjs = null;
        view.flAPFAJfjs = null;
        view.dtvAPFABuyLong = null;
        view.flAPFABuyLong = null;
        view.dtvJfje = null;
        view.btnPayForConfirm = null;
        view.tvParkShowLaw = null;
        view.tvPayDesc = null;
        view.llExtend = null;
        view.tvYhdk = null;
        view.dtvYhdk = null;
        view.flYhdk = null;
        view.tvYjfy = null;
        view.dtvYjfy = null;
        view.flYjfy = null;
        view.tvDjfy = null;
        view.dtvDjfy = null;
        view.flDjfy = null;
        view.vLine = null;
        view.vCarImages = null;
        view.tvCarImages = null;

        // Listeners are removed through the views remembered by the constructor, so they can no
        // longer call into the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        btnPayForConfirmView.setOnClickListener(null);
        btnPayForConfirmView = null;
        tvParkShowLawView.setOnClickListener(null);
        tvParkShowLawView = null;
        tvCarImagesView.setOnClickListener(null);
        tvCarImagesView = null;
    }
}
