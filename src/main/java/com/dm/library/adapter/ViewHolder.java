/*
 * Wraps a row view and caches each child looked up by id in a SparseArray, so repeated binds avoid
 * findViewById. Every setter goes through getView, which casts to the type the caller asks for; a
 * wrong type for an id fails with ClassCastException at the assignment in the caller.
 */
package com.dm.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder that caches the views it looks up by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; entries live as long as the holder, which suits a row whose layout does
     * not change.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id absent from the row yields null, which is stored but not taken as a hit, so the
        // lookup repeats on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setTextColorRes(int viewId, int colorRes) {
        // Resolves the color resource to a color value through the row's resources before setting
        // it.
        setTextColor(viewId, itemView.getResources().getColor(colorRes));
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    /**
     * false hides the view with GONE.
     */
    public void setVisible(int viewId, boolean visible) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    /**
     * The position is kept as the view's tag, where the shared listener reads it.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener, int position) {
        // Set before the listener so one listener shared by all rows can read the position from
        // the clicked view's tag; it replaces any earlier tag on that view.
        getView(viewId).setTag(position);
        setOnClickListener(viewId, listener);
    }
}
