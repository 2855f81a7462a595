package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;
import com.jess.arms.c.e.c_2;
import com.jess.arms.e.a_2;
import com.jess.arms.http.imageloader.glide.h;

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
        // The bean's picture URL is appended to a fixed server prefix with no separator added.
        String url = "http://203.0.113.10:8989" + e.getPictureUrl();
        c_2 imageLoader2 = a_2.a(context).d();
        h.b_2 configBuilder = h.o();
        configBuilder.a(url);
        configBuilder.b(R.drawable.img_zixuntu);
        configBuilder.a(R.drawable.img_zixuntu);
        configBuilder.a(iv_parking_info_item_icon);
        imageLoader2.a(context, configBuilder.a());
        holder.setText(R.id.tv_parking_info_item_date, e.getUpdateTime());
        // The last row hides its divider with INVISIBLE, so the space is kept. Every other row
        // shows it again because views are reused.
        if (i == getItemCount() - 1) {
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            holder.setVisible(R.id.v_line, true);
        }
    }
}
