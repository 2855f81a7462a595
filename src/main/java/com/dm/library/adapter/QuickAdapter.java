/*
 * Feeds a ListView rows inflated from one layout, with the items kept in an internal list that
 * addData appends to before notifying the list. getView inflates a row only when no recycled view
 * is given, keeps a Holder in the row view's tag, and on reuse reads that Holder back so its view
 * cache survives recycling. Each call then hands the holder, item and position to the subclass's
 * convert.
 */
package com.dm.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over rows of one layout.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public QuickAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public List<T> getData() {
        // The live list, not a copy; changes made through it show only after notifyDataSetChanged
        // runs.
        return data;
    }

    public void addData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if it moves in the list.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
            // Stored so a recycled convertView gives back the same Holder and its cached lookups.
            holder.itemView.setTag(holder);
        } else {
            // Relies on the tag set when this row was inflated in the branch above.
            holder = (Holder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.itemView;
    }

    public abstract void convert(Holder holder, T item, int position);

    public class Holder extends ViewHolder {

        Holder(View itemView) {
            super(itemView);
        }
    }
}
