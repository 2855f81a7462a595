/*
 * Binds one row per plate for payment sign-up. Status "2" shows the opened group: sign type "1"
 * gets an on/off switch wired to switchListener, and any other sign type gets an unbind button
 * wired to bindListener. Any other status shows an open button that starts the payment-type screen
 * with the row's bean. Listeners are set through setters, and a null listener turns the matching
 * taps into no-ops.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.ui.activity.NoSensePayTypeActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

public class NoSensePayAdapter extends ItemClickSupport<UserCardSignUpBean> {

    private SwitchClickListener switchListener;
    private BindClickListener bindListener;

    public NoSensePayAdapter(Context context, List<UserCardSignUpBean> infos) {
        super(context, infos, R.layout.item_no_sense_pay_list);
    }

    @Override
    protected void convert(ViewHolder holder, UserCardSignUpBean checkLicenseBean, int i) {
        final TextView tv_to_open = (TextView) holder.getView(R.id.tv_to_open);
        final TextView tv_to_unbind = (TextView) holder.getView(R.id.tv_to_unbind);
        // The signed background is set on every bind, and unsigned rows replace it below.
        holder.setImageResource(R.id.iv_bg, R.drawable.bg_chepaiwgzf1);
        holder.setText(R.id.tv_plate_num, checkLicenseBean.getPlateNum());
        if ("2".equals(checkLicenseBean.getStatus())) {//已签约
            holder.setVisible(R.id.g_opened, true);
            tv_to_open.setVisibility(View.GONE);
            // The hidden open button loses its click listener, so a view that once showed an
            // unsigned row no longer starts the payment-type screen.
            tv_to_open.setOnClickListener(null);
            if ("1".equals(checkLicenseBean.getSignType())) {//工行
                holder.setText(R.id.tv_no_sense_pay, "工行无感支付");
                tv_to_unbind.setVisibility(View.GONE);
                ImageView iv_switch = (ImageView) holder.getView(R.id.iv_switch);
                // isOpen "2" shows the on image. At tap time the handler checks isOpen again to
                // choose onSwitchOff or onSwitchOn.
                iv_switch.setImageResource("2".equals(checkLicenseBean.getIsOpen()) ? R.drawable.btn_kai : R.drawable.btn_guan);
                iv_switch.setOnClickListener(v -> {
                    if (switchListener != null) {
                        if ("2".equals(checkLicenseBean.getIsOpen())) {
                            switchListener.onSwitchOff(v, checkLicenseBean);
                        } else {
                            switchListener.onSwitchOn(v, checkLicenseBean);
                        }
                    }
                });
            } else {//建行
                holder.setText(R.id.tv_no_sense_pay, "建行无感支付");
                tv_to_unbind.setVisibility(View.VISIBLE);
                tv_to_unbind.setOnClickListener(v -> {
                    if (bindListener != null) {
                        bindListener.onBindClick(v, checkLicenseBean);
                    }
                });
            }
        } else {//去开通
            holder.setVisible(R.id.g_opened, false);
            tv_to_unbind.setVisibility(View.GONE);
            tv_to_open.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_bg, R.drawable.bg_chepaiwgzf2);
            // The bean is stored in the tag so that the single shared openClickListener can tell
            // which row was tapped.
            tv_to_open.setTag(checkLicenseBean);
            tv_to_open.setOnClickListener(openClickListener);
        }
    }

    public void setBindListener(BindClickListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setSwitchListener(SwitchClickListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * This listener is shared by all rows. It acts only when the context is a BaseActivity2 and
     * that activity's isClickAllowed lets the tap through; otherwise the tap is ignored.
     */
    View.OnClickListener openClickListener = v -> {
        if (context instanceof BaseActivity2) {
            if (((BaseActivity2) context).isClickAllowed(v.getId())) {
                UserCardSignUpBean userCardSignUpBean = (UserCardSignUpBean) v.getTag();
                Intent intent = new Intent(context, NoSensePayTypeActivity.class);
                intent.putExtra("USER_CARD_SIGN_UP_BEAN", userCardSignUpBean);
                context.startActivity(intent);
            }
        }
    };

    public interface SwitchClickListener {
        void onSwitchOn(View view, UserCardSignUpBean bean);

        void onSwitchOff(View view, UserCardSignUpBean bean);
    }

    public interface BindClickListener {
        void onBindClick(View view, UserCardSignUpBean bean);
    }
}
