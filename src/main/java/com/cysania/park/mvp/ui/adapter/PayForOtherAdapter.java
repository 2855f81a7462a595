/*
 * Lists pay-on-behalf records with plate, phone and request time. Status "0" shows one status
 * image and a bottom area whose cancel button calls the registered CancelListener. Any other
 * status shows another image and the end time, and removes the button's handler.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class PayForOtherAdapter extends ItemClickSupport<PayForOtherRecordBean> {

    public PayForOtherAdapter(Context context, List<PayForOtherRecordBean> data) {
        super(context, data, R.layout.item_pay_for_other_record);
    }

    /**
     * 取消点击监听
     * */
    private CancelListener cancelListener;
    /**
     * 取消点击监听接口
     * */
    public interface CancelListener {
        void onCancelClick(View view, PayForOtherRecordBean data);
    }

    public void setCancelListener(CancelListener getCaptchaClick) {
        cancelListener = getCaptchaClick;
    }
    @Override
    protected void convert(BaseViewHolder holder, PayForOtherRecordBean item, int position) {

        holder.setText(R.id.tv_plate_num, item.getPlateNum());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setText(R.id.tv_apply_time, item.getCreateTime());
        // "0".equals(...) tolerates null, so a missing status takes the else branch.
        if ("0".equals(item.getStatus())) {
            holder.setImageResource(R.id.iv_status, R.drawable.img_syz);
            holder.setVisible(R.id.g_end_time,false);
            holder.setVisible(R.id.g_bottom,true);
            holder.getView(R.id.tv_cancel).setOnClickListener(view -> {
                if (cancelListener!=null){
                    cancelListener.onCancelClick(view,item);
                }
            });
        } else {
            holder.setImageResource(R.id.iv_status, R.drawable.img_yjs);
            holder.setText(R.id.tv_end_time, item.getEndTime());
            holder.setVisible(R.id.g_end_time,true);
            holder.setVisible(R.id.g_bottom,false);
            // Clearing the listener keeps a reused row from firing cancel for an item it showed
            // earlier.
            holder.getView(R.id.tv_cancel).setOnClickListener(null);
        }
        // The bottom line is hidden only on the last row and shown again on every other row.
        if(position==getItemCount()-1){
            holder.setVisible(R.id.v_bottom_line,false);
        }else {
            holder.setVisible(R.id.v_bottom_line,true);
        }


    }
}
