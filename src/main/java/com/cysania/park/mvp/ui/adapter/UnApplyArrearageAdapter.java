/*
 * Shows unapplied arrearage parking orders in item_arrearage rows, the same layout as
 * ArrearageListAdapter, but with the appointment tag always hidden and no whitelist label bound.
 * onBindViewHolder fills each row from the order at its position and stores that position in keyed
 * view tags. A checkbox tap flips the order's selected flag in the shared list, posts
 * ArrearageUnApplyGetSumEvent so a subscriber can recompute a total, and rebinds all rows. A row
 * tap sends the position to the ItemClickListener, an interface that ArrearageListAdapter also
 * uses.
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
import com.cysania.park.mvp.model.entity.event.ArrearageUnApplyGetSumEvent;
import com.dm.library.widgets.custom.DTextView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class UnApplyArrearageAdapter extends RecyclerView.Adapter<UnApplyArrearageAdapter.MyHolder> {

    /**
     * The caller's list, kept by reference. Selection changes are written into its items, and it
     * must be non-null whenever the item count is requested.
     */
    private List<ParkingOrderInfo> data;
    /**
     * Optional. Row taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener;

    public UnApplyArrearageAdapter(List<ParkingOrderInfo> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ParkingOrderInfo parkingOrderInfo =  data.get(position);
        holder.ctvSelect.setVisibility(View.VISIBLE);
        holder.ctvSelect.setChecked(parkingOrderInfo.isSelected());
        holder.ctvSelect.setTag(R.id.tag_bujiao_position, position);
        holder.ctvSelect.setOnClickListener(selectClickListener);
        holder.dtvParkName.setText(parkingOrderInfo.getRoadName());
        // Hidden on every bind, whatever the order's fields hold.
        holder.tvCanAppointmentTag.setVisibility(View.GONE);
        // Only road type "1" shows the berth number. Any other value, null included, hides the
        // view.
        if ("1".equals(parkingOrderInfo.getRoadType())) {
            holder.dtvParkNo.setText(parkingOrderInfo.getBerthNum());
            holder.dtvParkNo.setVisibility(View.VISIBLE);
        } else {
            holder.dtvParkNo.setVisibility(View.GONE);
        }
        holder.txtPlateNumber.setText(parkingOrderInfo.getPlateNum());
        holder.txtStartTime.setText(holder.context.getString(R.string.shiru, parkingOrderInfo.getParkingTime()));
        holder.txtEndTime.setText(holder.context.getString(R.string.shili, parkingOrderInfo.getLeaveTime()));
        holder.txtAmount.setText(holder.context.getString(R.string.money_yuan, parkingOrderInfo.getOwesAmount()));
        // The row tap reads its position back from this tag when it fires.
        holder.rootView.setTag(R.id.tag_bujiao_item_position, position);
        holder.rootView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                int p = (int) v.getTag(R.id.tag_bujiao_item_position);
                itemClickListener.onItemClick(v, p);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a notify to see
     * the new rows.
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

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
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
     * The event follows the flag flip, so a subscriber summing the selected orders already sees
     * the change. notifyDataSetChanged then redraws every checkbox.
     */
    private View.OnClickListener selectClickListener = v -> {
        int position = (int) v.getTag(R.id.tag_bujiao_position);
        ParkingOrderInfo parkingOrderInfo = data.get(position);
        parkingOrderInfo.setSelected(!parkingOrderInfo.isSelected());
        EventBus.getDefault().post(new ArrearageUnApplyGetSumEvent());
        notifyDataSetChanged();
    };

}
