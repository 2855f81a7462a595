/*
 * Binds one coupon per row and switches its look on two settings fixed at construction: kind (1
 * means valid, anything else expired) and mode (selection mode or plain list). The reward type
 * decides between a money amount and a count of free uses. Each item's expand flag controls
 * whether its usage text is one line or many. Tapping the arrow flips that flag and redraws the
 * whole list, so convert reads the state back on the next bind.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.CouponBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.MoneyUtils;
import com.dm.library.widgets.custom.DTextView;

import java.util.List;

public class CouponAdapter extends ItemClickSupport<CouponBean> {

    private String mode;
    /**
     * Any value other than 1 takes the expired branch in convert, whatever the reward type.
     */
    private int kind; //1为有效，其他为失效
    public CouponAdapter(Context context, List<CouponBean> data,String mode,int kind) {
        super(context, data, R.layout.item_coupon);
        this.mode = mode;
        this.kind = kind;
    }

    /**
     * Finds the item through the position stored as the arrow's tag in convert, so that tag must
     * be refreshed on every bind for recycled rows to toggle the right coupon.
     */
    View.OnClickListener expandClickListener = v -> {
        CouponBean couponBean = getItem((int)v.getTag());
        couponBean.setExpand(!couponBean.isExpand());
        notifyDataSetChanged();
    };

    @Override
    protected void convert(CommonViewHolder holder, CouponBean couponBean, int position) {
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constraint_layout);
        ImageView imageViewLine = (ImageView) holder.getView(R.id.iv_coupon_line);
        View viewLeftBg = holder.getView(R.id.v_left_bg);
        TextView tvCouponNumber = (TextView) holder.getView(R.id.tv_coupon_number);
        TextView tvCouponUnit = (TextView)holder.getView(R.id.tv_coupon_unit);
        TextView btnGive = (TextView) holder.getView(R.id.btn_zeng_song);
        if (kind == 1) {
            // Reward type "4" is money: for example a value formatted by MoneyUtils is shown with
            // the unit 元. Any other type is a count of free uses shown raw with 次.
            if ("4".equals(couponBean.getRewardType())) {
                tvCouponNumber.setText(MoneyUtils.format(couponBean.getRewardValue()));
                constraintLayout.setBackgroundResource(R.drawable.coupon_item_selector_red_bg);
                viewLeftBg.setBackgroundResource(R.drawable.coupon_tiyanjin_bg);
                imageViewLine.setBackgroundResource(R.drawable.img_blhs);
                tvCouponUnit.setText("元");
            } else {  //免费次数
                constraintLayout.setBackgroundResource(R.drawable.coupon_item_selector_blue_bg);
                imageViewLine.setBackgroundResource(R.drawable.img_blls);
                viewLeftBg.setBackgroundResource(R.drawable.coupon_mianfei_bg);
                tvCouponNumber.setText(couponBean.getRewardValue());
                tvCouponUnit.setText("次");
            }
            // The selected state only matters here because the selector backgrounds set above
            // react to it. Outside selection mode the state is left as it was.
            if ("TYPE_COUPON_SELECT_ENABLED".equals(mode)) {
                if (couponBean.isSelected()) {

                    constraintLayout.setSelected(true);
                } else {

                    constraintLayout.setSelected(false);
                }
            }

        } else {
            // Expired coupons keep the same number and unit rules but always use the grey overdue
            // backgrounds, whatever their type.
            if ("4".equals(couponBean.getRewardType())) {
                tvCouponNumber.setText(MoneyUtils.format(couponBean.getRewardValue()));
                tvCouponUnit.setText("元");
            } else {
                tvCouponNumber.setText(couponBean.getRewardValue());
                tvCouponUnit.setText("次");
            }
            constraintLayout.setBackgroundResource(R.drawable.coupon_item_overdue_bg);
            viewLeftBg.setBackgroundResource(R.drawable.coupon_overdue_bg);
            imageViewLine.setBackgroundResource(R.drawable.img_ysx);
        }

        holder.setText(R.id.tv_coupon_name,couponBean.getRewardName());
        holder.setText(R.id.tv_coupon_title,couponBean.getActivityName());
        holder.setText(R.id.tv_coupon_time,"有效期：" + couponBean.getValidityTime());
        DTextView tvUsge = (DTextView) holder.getView(R.id.tv_usge);
        ImageView imageViewUsge = (ImageView) holder.getView(R.id.iv_usge);
        tvUsge.setTextContent(couponBean.getUsgeDesc());
        int drawableId = 0;
        // Expanded text may wrap to 50 lines. Collapsed text is forced to one line with an
        // ellipsis at the end. The arrow icon shows which state applies.
        if (couponBean.isExpand()) {
            tvUsge.setEllipsize(null);
            tvUsge.setSingleLine(false);
            tvUsge.setMaxLines(50);
            tvUsge.requestLayout();
            drawableId = R.drawable.btn_jiantou3;

        } else {
            tvUsge.setMaxLines(1);
            tvUsge.setSingleLine(true);
            tvUsge.setEllipsize(TextUtils.TruncateAt.END);
            tvUsge.requestLayout();
            drawableId = R.drawable.btn_jiantou2;

        }
        imageViewUsge.setImageResource(drawableId);
        imageViewUsge.setTag(position);
        imageViewUsge.setOnClickListener(expandClickListener);

        // In selection mode the give button's visibility is not touched. Otherwise it shows only
        // for valid coupons whose isGive is "0".
        if (!"TYPE_COUPON_SELECT_ENABLED".equals(mode)) {
            if (kind == 1 && "0".equals( couponBean.getIsGive())) {
                btnGive.setVisibility(View.VISIBLE);
            } else {
                btnGive.setVisibility(View.GONE);
            }

        }

    }
}
