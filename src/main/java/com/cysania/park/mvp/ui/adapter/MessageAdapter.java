/*
 * Binds one message per row: send time, text, and an optional picture. The picture is loaded
 * through the app component's image loader from a base address plus the message's relative file
 * path.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

public class MessageAdapter extends ItemClickSupport<MessageBean> {

    public MessageAdapter(Context context, List<MessageBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void convert(CommonViewHolder holder, MessageBean messageBean, int position) {
        holder.setText(R.id.tv_message_item_date,messageBean.getSendTime());
        holder.setText(R.id.tv_message_item_message,messageBean.getContent());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
        // The image view is hidden explicitly in the empty case so that a recycled row does not
        // keep an earlier picture.
        if (!StringUtils.isEmpty(messageBean.getFileUrl())) {
            imageView.setVisibility(View.VISIBLE);

            // Uses the park.web.url system property as the base when it is set, otherwise a
            // built-in default. The file url is appended as is, so it must carry its own leading
            // path.
            String url = System.getProperty("park.web.url", "http://203.0.113.10:8989") + messageBean.getFileUrl();
            com.jess.arms.http.imageloader.ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
            // The same drawable serves as placeholder while loading and as the picture when
            // loading fails.
            imageLoader.loadImage(context, ImageConfigImpl.builder().url(url).errorPic(R.drawable.img_quzhengtupian).placeholder(R.drawable.img_quzhengtupian).imageView(imageView).build());

        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
