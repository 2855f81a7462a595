/*
 * Shows a list of parking orders that still owe money. Each row has a checkbox, road name,
 * optional berth number and tags, plate, entry and exit times, and amount. onCreateViewHolder
 * inflates item_arrearage and MyHolder binds its views. onBindViewHolder fills the views from the
 * order at that position and stores the position as view tags. Tapping the checkbox flips the
 * order's selected flag in the shared list, posts ArrearageGetSumEvent on the default EventBus so
 * a subscriber can recompute a total, and rebinds every row. Tapping the row passes the position
 * to a listener of UnApplyArrearageAdapter's interface type.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.event.ArrearageGetSumEvent;
import com.dm.library.widgets.custom.DTextView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ArrearageListAdapter extends RecyclerView.Adapter<ArrearageListAdapter.MyHolder> {

    /**
     * The caller's own list, kept by reference. The selection click writes into its items, and it
     * must not be null when the RecyclerView asks for the item count.
     */
    private List<ParkingOrderInfo> data;
    /**
     * Optional. Row taps do nothing while it is null.
     */
    private UnApplyArrearageAdapter.ItemClickListener itemClickListener;

    public ArrearageListAdapter(List<ParkingOrderInfo> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ParkingOrderInfo parkingOrderInfo =  data.get(position);
        // Every conditional view state below is set again on each bind, because a recycled row
        // keeps whatever an earlier order left on it.
        holder.ctvSelect.setVisibility(View.VISIBLE);
        holder.ctvSelect.setChecked(parkingOrderInfo.isSelected());
        // The position is stored under a keyed tag so that the single shared selectClickListener
        // can tell which order was tapped.
        holder.ctvSelect.setTag(R.id.tag_bujiao_position, position);
        holder.ctvSelect.setOnClickListener(selectClickListener);
        holder.dtvParkName.setText(parkingOrderInfo.getRoadName());

        // The appointment tag shows only when getIsOrder returns exactly "0". Null or any other
        // value hides it.
        if ("0".equals(parkingOrderInfo.getIsOrder())) {
            holder.tvCanAppointmentTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvCanAppointmentTag.setVisibility(View.GONE);
        }
        // The berth number is written and shown only for road type "1". Otherwise the view is
        // hidden and keeps its old text.
        if ("1".equals(parkingOrderInfo.getRoadType())) {
            holder.dtvParkNo.setText(parkingOrderInfo.getBerthNum());
            holder.dtvParkNo.setVisibility(View.VISIBLE);
        } else {
            holder.dtvParkNo.setVisibility(View.GONE);
        }
        // The whitelist label follows the order's boolean flag. Only this adapter binds that view.
        if (parkingOrderInfo.isWhitelist()) {
            holder.tvWhitelist.setVisibility(View.VISIBLE);
        } else {
            holder.tvWhitelist.setVisibility(View.GONE);
        }
        holder.txtPlateNumber.setText(parkingOrderInfo.getPlateNum());
        holder.txtStartTime.setText(holder.context.getString(R.string.shiru, parkingOrderInfo.getParkingTime()));
        holder.txtEndTime.setText(holder.context.getString(R.string.shili, parkingOrderInfo.getLeaveTime()));
        holder.txtAmount.setText(holder.context.getString(R.string.money_yuan, parkingOrderInfo.getOwesAmount()));
        holder.rootView.setTag(R.id.tag_bujiao_item_position, position);
        holder.rootView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position comes from the tag set on this bind, not from a field.
                int p = (int) v.getTag(R.id.tag_bujiao_item_position);
                itemClickListener.onItemClick(v, p);
            }
        });
    }

    public void setItemClickListener(UnApplyArrearageAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only swaps the list reference and does not notify, so rows change only after the caller
     * triggers a notify.
     */
    public void setData(List<ParkingOrderInfo> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_arrearage, parent, false);
        return new MyHolder(itemView);
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ctv_select)
        CheckedTextView ctvSelect;
        @BindView(R.id.dtv_park_name)
        DTextView dtvParkName;
        @BindView(R.id.tv_can_appointment_tag)
        TextView tvCanAppointmentTag;
        @BindView(R.id.dtv_park_no)
        DTextView dtvParkNo;
        @BindView(R.id.tv_whitelist)
        TextView tvWhitelist;
        @BindView(R.id.txt_plate_number)
        TextView txtPlateNumber;
        @BindView(R.id.txt_start_time)
        TextView txtStartTime;
        @BindView(R.id.txt_end_time)
        TextView txtEndTime;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.rootView)
        View rootView;
        Context context;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }
    }

    /**
     * The event is posted after the flag flips, so a subscriber that sums the selected orders
     * already sees the new state. The full rebind then redraws every checkbox.
     */
    private View.OnClickListener selectClickListener = v -> {
        int position = (int) v.getTag(R.id.tag_bujiao_position);
        ParkingOrderInfo parkingOrderInfo = data.get(position);
        parkingOrderInfo.setSelected(!parkingOrderInfo.isSelected());
        EventBus.getDefault().post(new ArrearageGetSumEvent());
        notifyDataSetChanged();
    };

}
