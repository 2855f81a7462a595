package com.dm.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binds a list to rows of one layout. The list is kept by reference, so changes the caller makes
 * to it show after notifyDataSetChanged().
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    private List<T> data;
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void removeItem(int position) {
        data.remove(position);
    }

    /**
     * Subclasses override the overload of the holder type they bind with; the others pass the
     * holder down to it.
     */
    protected void convert(CommonViewHolder holder, T item, int position) {
        convert((BaseViewHolder) holder, item, position);
    }

    protected void convert(BaseViewHolder holder, T item, int position) {
        convert((ViewHolder) holder, item, position);
    }

    protected void convert(ViewHolder holder, T item, int position) {
    }
}
