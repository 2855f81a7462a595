/*
 * Binds the park screen's views to an activity's fields and wires four clickable views to that
 * activity's single click handler. The constructor finds each view under the given root by id,
 * casts it to its declared type, and assigns it to the matching activity field. Views that take
 * clicks are also kept in fields of this binding so that unbind can detach their listeners later.
 * The constructor must run once, after the layout has been inflated into the root, and unbind may
 * run only once after it.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;

public class ParkActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; unbind sets it to null, and a null value is what makes a second unbind call
     * throw.
     */
    private ParkActivity activity;

    /**
     * Only the four views with click handlers are kept here, because unbind needs them to remove
     * the listeners it set.
     */
    private View confirmView;
    private View rightImgView;
    private View showLawView;
    private View plateNumView;

    @UiThread
    public ParkActivity_ViewBinding(final ParkActivity activity, View source) {
        this.activity = activity;

        View view;
        // Found as a plain View first so the same reference can be cast into the field and also
        // stored in confirmView.
        view = Utils.findRequiredView(source, R.id.btn_park_confirm, "field 'btnParkConfirm' and method 'onViewClicked'");
        activity.btnParkConfirm = Utils.castView(view, R.id.btn_park_confirm, "field 'btnParkConfirm'", Button.class);
        confirmView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled. All four clickable views call the same onViewClicked, so that method has
        // to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // Views without click handlers are found and cast in a single call, and no reference to
        // them is kept in this binding.
        activity.tvTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        activity.tvBack = Utils.findRequiredViewAsType(
                source, R.id.tv_back, "field 'tvBack'", DTextView.class);
        activity.ivRightImg2 = Utils.findRequiredViewAsType(
                source, R.id.iv_right_img2, "field 'ivRightImg2'", ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(
                source, R.id.tv_right, "field 'tvRight'", DTextView.class);

        view = Utils.findRequiredView(
                source, R.id.iv_right_img, "field 'ivRightImg' and method 'onViewClicked'");
        activity.ivRightImg = Utils
                .castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        rightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.dmToolbar = Utils.findRequiredViewAsType(
                source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
        activity.ckFlashlight = Utils.findRequiredViewAsType(
                source, R.id.ck_flashlight, "field 'ckFlashlight'", CheckBox.class);
        // Indices 0 to 5 each bind the same trio of text view, image view and linear layout. All
        // eighteen ids must exist in the layout, or construction fails at the first missing one.
        activity.txIBWBH0 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_0, "field 'txIBWBH0'", TextView.class);
        activity.ivIBWBH0 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_0, "field 'ivIBWBH0'", ImageView.class);
        activity.llLlIBWBH0 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_0, "field 'llLlIBWBH0'", LinearLayout.class);
        activity.txIBWBH1 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_1, "field 'txIBWBH1'", TextView.class);
        activity.ivIBWBH1 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_1, "field 'ivIBWBH1'", ImageView.class);
        activity.llLlIBWBH1 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_1, "field 'llLlIBWBH1'", LinearLayout.class);
        activity.txIBWBH2 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_2, "field 'txIBWBH2'", TextView.class);
        activity.ivIBWBH2 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_2, "field 'ivIBWBH2'", ImageView.class);
        activity.llLlIBWBH2 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_2, "field 'llLlIBWBH2'", LinearLayout.class);
        activity.txIBWBH3 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_3, "field 'txIBWBH3'", TextView.class);
        activity.ivIBWBH3 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_3, "field 'ivIBWBH3'", ImageView.class);
        activity.llLlIBWBH3 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_3, "field 'llLlIBWBH3'", LinearLayout.class);
        activity.txIBWBH4 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_4, "field 'txIBWBH4'", TextView.class);
        activity.ivIBWBH4 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_4, "field 'ivIBWBH4'", ImageView.class);
        activity.llLlIBWBH4 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_4, "field 'llLlIBWBH4'", LinearLayout.class);
        activity.txIBWBH5 = Utils.findRequiredViewAsType(
                source, R.id.tx_i_b_w_b_h_5, "field 'txIBWBH5'", TextView.class);
        activity.ivIBWBH5 = Utils.findRequiredViewAsType(
                source, R.id.iv_i_b_w_b_h_5, "field 'ivIBWBH5'", ImageView.class);
        activity.llLlIBWBH5 = Utils.findRequiredViewAsType(
                source, R.id.ll_ll_i_b_w_b_h_5, "field 'llLlIBWBH5'", LinearLayout.class);
        activity.edtBoweibianhao = Utils.findRequiredViewAsType(
                source, R.id.edt_boweibianhao, "field 'edtBoweibianhao'", DEditText.class);
        activity.tvParkInputHint = Utils.findRequiredViewAsType(
                source, R.id.tv_park_input_hint, "field 'tvParkInputHint'", TextView.class);
        // The field is named like a button but is bound as a TextView, so the layout widget must
        // be a TextView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.btn_park_show_law, "field 'btnParkShowLaw' and method 'onViewClicked'");
        activity.btnParkShowLaw = Utils.castView(view, R.id.btn_park_show_law, "field 'btnParkShowLaw'", TextView.class);
        showLawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.tvPayModeTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_pay_mode_title, "field 'tvPayModeTitle'", TextView.class);
        activity.txtPlateNum = Utils.findRequiredViewAsType(
                source, R.id.txt_plate_num, "field 'txtPlateNum'", CheckedTextView.class);
        // Unlike the other ids this one is camelCase; the whole FrameLayout is the click target.
        view = Utils.findRequiredView(source, R.id.btnPlateNum, "field 'btnPlateNum' and method 'onViewClicked'");
        activity.btnPlateNum = Utils.castView(view, R.id.btnPlateNum, "field 'btnPlateNum'", FrameLayout.class);
        plateNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.llKeyboard = Utils.findRequiredViewAsType(
                source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the activity to a local lets the field be cleared first, while the fields can
        // still be reached through the local.
        ParkActivity iActivity = activity;
        if (iActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        // Each view field is nulled so that the activity holds no reference to views from the
        // layout once unbinding is done.
        iActivity.btnParkConfirm = null;
        iActivity.tvTitle = null;
        iActivity.tvBack = null;
        iActivity.ivRightImg2 = null;
        iActivity.tvRight = null;
        iActivity.ivRightImg = null;
        iActivity.dmToolbar = null;
        iActivity.ckFlashlight = null;
        iActivity.txIBWBH0 = null;
        iActivity.ivIBWBH0 = null;
        iActivity.llLlIBWBH0 = null;
        iActivity.txIBWBH1 = null;
        iActivity.ivIBWBH1 = null;
        iActivity.llLlIBWBH1 = null;
        iActivity.txIBWBH2 = null;
        iActivity.ivIBWBH2 = null;
        iActivity.llLlIBWBH2 = null;
        iActivity.txIBWBH3 = null;
        iActivity.ivIBWBH3 = null;
        iActivity.llLlIBWBH3 = null;
        iActivity.txIBWBH4 = null;
        iActivity.ivIBWBH4 = null;
        iActivity.llLlIBWBH4 = null;
        iActivity.txIBWBH5 = null;
        iActivity.ivIBWBH5 = null;
        iActivity.llLlIBWBH5 = null;
        iActivity.edtBoweibianhao = null;
        iActivity.tvParkInputHint = null;
        iActivity.btnParkShowLaw = null;
        iActivity.tvPayModeTitle = null;
        iActivity.txtPlateNum = null;
        iActivity.btnPlateNum = null;
        iActivity.llKeyboard = null;

        // The anonymous listeners capture the activity, so each one is removed from its view
        // before the view reference is dropped. These fields are non-null here because the
        // constructor set all four, and a repeat call already threw above.
        confirmView.setOnClickListener(null);
        confirmView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
        showLawView.setOnClickListener(null);
        showLawView = null;
        plateNumView.setOnClickListener(null);
        plateNumView = null;
    }
}
