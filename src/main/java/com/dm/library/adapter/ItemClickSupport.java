package com.dm.library.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Adds a row click listener. The position passed is the one the row was bound at.
 */
public abstract class ItemClickSupport<T> extends BaseRecyclerAdapter<T> {

    private OnItemClickListener onItemClickListener;

    public ItemClickSupport(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Left alone without a listener, so a click listener the list view set on the row stays.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
