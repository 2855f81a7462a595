/*
 * Binds exclusive coupon items to item_especial_coupon_list rows through the ItemClickSupport
 * base, which supplies the row holder, the context and getItem. convert styles each row by reward
 * type, shows either a price or a free-collection button depending on activity type, and shows the
 * allowed-roads text collapsed or expanded. Each clickable view stores its position as a tag, and
 * three shared listeners read it back. Two of them hand the coupon to the buy or collect callback.
 * The third flips the coupon's expand flag and rebinds the list, so the expanded state lives on
 * the bean and survives row recycling.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;

import java.util.List;

/**
 * 功能：专享优惠券适配器
 */
public class EspecialCouponAdapter extends ItemClickSupport<EspecialCouponBean> {

    /**
     * Both callbacks are optional. A tap with no listener set does nothing.
     */
    private RushToBuyListener rushToBuyListener;
    private CollectionListener collectionListener;

    public EspecialCouponAdapter(Context context, List<EspecialCouponBean> result) {
        super(context, result, R.layout.item_especial_coupon_list);
    }

    public void setRushToBuyListener(RushToBuyListener rushToBuyListener) {
        this.rushToBuyListener = rushToBuyListener;
    }

    public void setCollectionListener(CollectionListener collectionListener) {
        this.collectionListener = collectionListener;
    }

    @Override
    protected void convert(CommonViewHolder holder, EspecialCouponBean bean, int position) {
        ConstraintLayout layout = holder.getView(R.id.layout);
        ImageView lineIv = holder.getView(R.id.iv_coupon_line);
        View leftBgView = holder.getView(R.id.v_left_bg);
        TextView valueTv = holder.getView(R.id.tv_coupon_number);
        TextView unitTv = holder.getView(R.id.tv_coupon_unit);
        valueTv.setText(bean.getRewardValue());

        // Reset on every bind so that a recycled row does not keep a selected state on its
        // selector background.
        layout.setSelected(false);
        // Reward type "4" gets the name 体验金, the unit 元 and red drawables. Any other value, null
        // included, gets the name 免费停车券, the unit 次 and blue drawables.
        if ("4".equals(bean.getRewardType())) {
            holder.setText(R.id.tv_coupon_name, "体验金");
            unitTv.setText("元");
            layout.setBackgroundResource(R.drawable.coupon_item_selector_red_bg);
            lineIv.setBackgroundResource(R.drawable.img_blhs);
            leftBgView.setBackgroundResource(R.drawable.coupon_tiyanjin_bg);
        } else {
            holder.setText(R.id.tv_coupon_name, "免费停车券");
            unitTv.setText("次");
            layout.setBackgroundResource(R.drawable.coupon_item_selector_blue_bg);
            lineIv.setBackgroundResource(R.drawable.img_blls);
            leftBgView.setBackgroundResource(R.drawable.coupon_mianfei_bg);
        }
        // Both times must be non-empty to form a range. For example, start "A" and end "B" give
        // "A-B", while an empty start or end shows 无限制.
        String limitTimeStr = !StringUtils.isEmpty(bean.getStartTime()) && !StringUtils.isEmpty(bean.getEndTime())
                ? bean.getStartTime() + "-" + bean.getEndTime() : "无限制";
        holder.setText(R.id.tv_coupon_limit_time, limitTimeStr);

        // Activity type "7" hides the g_pay group and shows the free-collection button. Every
        // other type shows the price with the yuan-unit title and hides that button.
        if ("7".equals(bean.getActivityType())) {
            //免费领取
            holder.setVisible(R.id.g_pay, false);
            holder.setVisible(R.id.tv_free_collection, true);
        } else {
            //购买
            holder.setVisible(R.id.g_pay, true);
            holder.setVisible(R.id.tv_free_collection, false);
            holder.setText(R.id.tv_especial_price_title, context.getString(R.string.yuan_unit));
            String priceStr = bean.getPrice();
            holder.setText(R.id.tv_especial_price, priceStr);
        }

        DTextView roadTv = holder.getView(R.id.tv_usge);
        ImageView roadIv = holder.getView(R.id.iv_usge);
        // The text is rebuilt on every bind, so only the line settings below decide whether the
        // row is collapsed or expanded.
        roadTv.setTextContent("使用限制：仅限" + bean.getAllowRoads() + "停车使用。");
        // Expanded allows up to 50 lines with no ellipsis. Collapsed keeps one line that ends in
        // an ellipsis. requestLayout makes the reused view measure again with the new limits, and
        // the arrow image follows the state.
        if (bean.isExpand()) { //展开状态
            roadTv.setEllipsize(null);
            roadTv.setSingleLine(false);
            roadTv.setMaxLines(50);
            roadTv.requestLayout();
            roadIv.setImageResource(R.drawable.btn_jiantou3);
        } else {
            roadTv.setMaxLines(1);
            roadTv.setSingleLine(true);
            roadTv.setEllipsize(TextUtils.TruncateAt.END);
            roadTv.requestLayout();
            roadIv.setImageResource(R.drawable.btn_jiantou2);
        }
        // The position tags are refreshed on every bind because these views are reused for other
        // positions.
        roadIv.setTag(position);
        roadIv.setOnClickListener(expandClickListener);

        TextView rushToBuyTv = holder.getView(R.id.tv_rush_to_buy);
        TextView freeCollection = holder.getView(R.id.tv_free_collection);
        rushToBuyTv.setTag(position);
        rushToBuyTv.setOnClickListener(rushToBuyClickListener);
        freeCollection.setTag(position);
        freeCollection.setOnClickListener(collectionClickListener);
    }

    View.OnClickListener rushToBuyClickListener = (v) -> {
        int position = (int) v.getTag();
        EspecialCouponBean bean = getItem(position);
        if (rushToBuyListener != null) {
            rushToBuyListener.onRushToBuyClick(v, bean);
        }
    };

    View.OnClickListener collectionClickListener = (v) -> {
        int position = (int) v.getTag();
        EspecialCouponBean bean = getItem(position);
        if (collectionListener != null) {
            collectionListener.onCollectionClick(v, bean);
        }
    };

    /**
     * Flips the bean's flag, then rebinds every row so that convert applies the new line limits.
     */
    View.OnClickListener expandClickListener = (v) -> {
        int position = (int) v.getTag();
        EspecialCouponBean bean = getItem(position);
        bean.setExpand(!bean.isExpand());
        notifyDataSetChanged();
    };

    /**
     * Receives the tapped view and its coupon when the buy button is pressed.
     */
    public interface RushToBuyListener {
        public void onRushToBuyClick(View v, EspecialCouponBean bean);
    }

    /**
     * Receives the tapped view and its coupon when the free-collection button is pressed.
     */
    public interface CollectionListener {
        public void onCollectionClick(View v, EspecialCouponBean bean);
    }

}
