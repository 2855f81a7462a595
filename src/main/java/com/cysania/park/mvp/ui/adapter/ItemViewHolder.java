/*
 * Holds a list row view and reuses it by tagging the view with its holder.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private  View rootView;
    private  int position;

    public ItemViewHolder(Context context,View itemView) {
        super(itemView);
        this.rootView = itemView;
        SparseArray<View> views = new SparseArray<View>();
    }


    public ItemViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        this.rootView = itemView;
        SparseArray<View> views = new SparseArray<View>();
        rootView.setTag(this);
    }

    /**
     * With no view given, inflates layoutId without attaching it to parent and creates a holder
     * that tags itself on the view. Given a view, reads the holder back from its tag and updates
     * the stored position. That only works for views first created here.
     */
    public static ItemViewHolder obtain(Context context, View view, ViewGroup parent, int layoutId, int position) {
        ItemViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ItemViewHolder(context, view, parent, position);
        } else {
            holder = (ItemViewHolder) view.getTag();
            holder.position = position;
        }

        return holder;
    }
}
