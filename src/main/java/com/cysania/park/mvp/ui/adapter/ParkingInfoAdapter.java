/*
 * Binds notice rows with a title, a thumbnail loaded through the app's image loader, and the
 * update time, hiding the divider on the last row.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * 咨询公告
 */
public class ParkingInfoAdapter extends ItemClickSupport<ParkInfoBean> {
    public ParkingInfoAdapter(Context context, List<ParkInfoBean> infos) {
        super(context, infos, R.layout.item_parking_info);
    }

    @Override
    protected void convert(ViewHolder holder, ParkInfoBean e, int i) {
        holder.setText(R.id.tv_parking_info_item_title, e.getTitle());
        ImageView iv_parking_info_item_icon = (ImageView) holder.getView(R.id.iv_parking_info_item_icon);
        // The URL is built on every bind from the "park.web.url" system property or its fallback,
        // plus the picture path. The loader is also fetched from the context's app component on
        // every bind.
        String url = System.getProperty("park.web.url", "http://203.0.113.10:8989") + e.getPictureUrl();
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
        configBuilder.url(url);
        // The same drawable serves as the placeholder while loading and as the image when loading
        // fails.
        configBuilder.errorPic(R.drawable.img_zixuntu);
        configBuilder.placeholder(R.drawable.img_zixuntu);
        configBuilder.imageView(iv_parking_info_item_icon);
        imageLoader.loadImage(context, configBuilder.build());
        holder.setText(R.id.tv_parking_info_item_date, e.getUpdateTime());
        // The last row's divider is made INVISIBLE, so it still takes up its layout space.
        if (i == getItemCount() - 1) {
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            holder.setVisible(R.id.v_line, true);
        }
    }
}
