/*
 * Binds feedback entries to rows whose layout id the caller passes in. convert shows the date and
 * message text, expands the message and reveals the reply when the entry's extend flag is set, and
 * marks unread entries with a dot and a darker message colour.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;

import java.util.List;

/**
 * 功能：意见反馈列表适配器
 */
public class FeedbackAdapter extends ItemClickSupport<FeedbackBean> {

    public FeedbackAdapter(Context context, List<FeedbackBean> result, int layoutId) {
        super(context, result, layoutId);
    }

    @Override
    protected void convert(CommonViewHolder holder, FeedbackBean bean, int position) {
        holder.setText(R.id.tv_feedback_item_date,bean.getCreateTimeStr());
        holder.setText(R.id.tv_feedback_item_message,bean.getContent());
        DTextView replyTv = holder.getView(R.id.tv_feedback_item_reply);
        DTextView messageTv = holder.getView(R.id.tv_feedback_item_message);
        // Expanded allows up to 50 lines and shows the reply. Collapsed cuts the message to one
        // ellipsized line and hides the reply.
        if (bean.isExtend()) {
            messageTv.setEllipsize(null);
            messageTv.setMaxLines(50);
            messageTv.setSingleLine(false);
            messageTv.requestLayout();
            replyTv.setVisibility(View.VISIBLE);
        } else {
            messageTv.setMaxLines(1);
            messageTv.setSingleLine(true);
            messageTv.setEllipsize(TextUtils.TruncateAt.END);
            messageTv.requestLayout();
            replyTv.setVisibility(View.GONE);
        }
        replyTv.requestLayout();

        String reply = bean.getReply();
        // This check runs after the expand branch, so an empty or null reply stays hidden even
        // when the entry is expanded. Reversing the order would show an empty reply view.
        if (!StringUtils.isEmpty(reply)) {
            replyTv.setTextContent(reply);
        } else {
            replyTv.setVisibility(View.GONE);
        }

        String isRead = bean.getIsRead();
        View dotView = holder.getView(R.id.tv_feedback_item_dot);
        int messageColor;
        // Only isRead "1" counts as read: the dot is hidden and the text uses
        // common_black_color_9. Null or any other value shows the dot and uses
        // common_black_color_3.
        if ("1".equals(isRead)) {
            dotView.setVisibility(View.GONE);
            messageColor = context.getResources().getColor(R.color.common_black_color_9);
        } else {
            dotView.setVisibility(View.VISIBLE);
            messageColor = context.getResources().getColor(R.color.common_black_color_3);
        }
        holder.setTextColor(R.id.tv_feedback_item_message, messageColor);
        holder.setTextColor(R.id.tv_feedback_item_message, messageColor);
    }

}
