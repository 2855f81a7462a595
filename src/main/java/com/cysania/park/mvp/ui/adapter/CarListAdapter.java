/*
 * Binds vehicle plates to rows and puts a selection mark on the plate chosen through
 * setSelectedPlate. Unless turned off, each row also shows a verification status and a tap
 * callback. The two flags act separately: statusGone first sets the status view's visibility, then
 * hideStatus decides whether the status switch runs at all or the view is hidden outright. The
 * callback stored in selectListener is wired to the plate background only when statuses are shown.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.CarBean;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.widgets.SpaceChangeTextView;

import java.util.List;

public class CarListAdapter extends ItemClickSupport<CarBean> {

    /**
     * 是否隐藏状态
     */
    private boolean hideStatus;
    /**
     * 是否隐藏认证状态
     */
    private boolean statusGone;

    public CarListAdapter(Context context, List<CarBean> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    /**
     * 车牌点击监听
     */
    private CarClickListener selectListener;

    /**
     * Callback that receives the tapped view and the vehicle of that row.
     */
    public interface CarClickListener {
        void onCarClick(View view, CarBean data);
    }

    public void setSelectListener(CarClickListener getCaptchaClick) {
        selectListener = getCaptchaClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarBean item, int position) {
        String plateNum = item.getPlateNum();
        SpaceChangeTextView dtvNum = holder.getView(R.id.dtv_car_item_no);
        dtvNum.setSpacing(5);
        dtvNum.setText(plateNum);

        // The check mark shows only for a non-empty plate equal to selectedPlate. While
        // selectedPlate is null, no row is marked.
        if (TextUtils.isEmpty(plateNum) || !plateNum.equals(selectedPlate)) {
            holder.getView(R.id.iv_selected).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }

        //是否隐藏认证状态
        if (statusGone) {
            holder.getView(R.id.dtv_car_item_status).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.dtv_car_item_status).setVisibility(View.VISIBLE);
        }

        if (!hideStatus) {
            TextView status = holder.getView(R.id.dtv_car_item_status);
            //状态为空时按"0"处理
            String statusInt = TextUtils.isEmpty(item.getStatus()) ? "0" : item.getStatus();
            String statusString = "";
            // Codes "0", "2" and any unknown value hide the status view and keep the empty text.
            // Codes "1", "3" and "4" set a label but leave visibility as the statusGone step set
            // it. Example: a null status becomes "0", so the view is hidden.
            switch (statusInt) {
                case "0":
                    status.setVisibility(View.GONE);
                    break;
                case "1":
                    statusString = "认证中";
                    break;
                case "2":
                    status.setVisibility(View.GONE);
                    break;
                case "3":
                    statusString = "已认证";
                    break;
                case "4":
                    statusString = "已解绑";
                    break;
                default:
                    status.setVisibility(View.GONE);
                    break;
            }
            status.setText(statusString);
            status.setEnabled(false);
            // The listener is replaced on every bind, so it always refers to the item currently
            // shown in this row.
            holder.setOnClickListener(R.id.iv_car_no_bg, view -> {
                if (selectListener != null) {
                    selectListener.onCarClick(view, item);
                }
            });
        } else {
            holder.setVisible(R.id.dtv_car_item_status, false);
        }
    }

    /**
     * Plate that convert compares against to choose which row shows the selection mark; null until
     * set.
     */
    private String selectedPlate;


    public void setSelectedPlate(String plate) {
        selectedPlate = plate;
    }

    /**
     * 设置是否隐藏状态
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    public void setStatusGone(boolean statusGone) {
        this.statusGone = statusGone;
    }
}
