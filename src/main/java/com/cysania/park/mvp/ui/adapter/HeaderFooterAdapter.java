/*
 * Wraps another RecyclerView adapter and adds extra rows before and after its items, shifting
 * positions so the inner adapter only sees its own indexes. Rows are ordered headers first, then
 * inner items, then footers, and getItemViewType, onBindViewHolder and the grid span logic all use
 * getHeaderCount and the inner count to tell which kind a position is. Each header in headerInfos
 * is stored under a view type that counts up from BASE_ITEM_TYPE_HEADER and holds one
 * type-to-object pair. onCreateViewHolder reads that pair to build the row, and subclasses fill it
 * through bindHeaderView.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 将頭部和底部加入Recycler中显示
 */
public abstract class HeaderFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 内部adapter
     */
    protected T innerAdapter;

    /**
     * （此处为动态添加)头部容器„.header<key,value>
     */
    private SparseArrayCompat<SparseArrayCompat> headerInfos = new SparseArrayCompat<>();
    /**
     * 底部容器
     */
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderFooterAdapter(T innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    /**
     * 返回内部adapter的item数量
     */
    private int getInnerItemCount() {
        // A null inner adapter counts as zero items, so the size and position checks still work
        // with headers alone.
        return innerAdapter != null ? innerAdapter.getItemCount() : 0;
    }

    /**
     * 获取底部数量
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * 添加头部方法。
     */
    public void addHeader(int type, Object obj) {
        SparseArrayCompat<Object> tempArray = new SparseArrayCompat<>();
        tempArray.put(type, obj);
        // The key is the current header count plus BASE_ITEM_TYPE_HEADER, so the first header gets
        // 1000000 and the second 1000001. Keys therefore rise in the order headers are added, and
        // each header gets its own view type even when two share the same type argument.
        headerInfos.put(headerInfos.size() + BASE_ITEM_TYPE_HEADER, tempArray);
    }

    /**
     * Called for each header row with its adapter position, the type given to addHeader or
     * putHeader as tag, and the object stored with it; the holder comes from onCreateViewHolder.
     */
    protected abstract void bindHeaderView(ItemViewHolder viewHolder, int position, int tag, Object obj);

    /***
     * 底部方法未提供。若需个性底部，则模仿头部即可。
     **/

    /**
     * 当前position是否为底部
     *
     * @param position
     */
    public boolean isFooterPosition(int position) {
        // For example, with 2 headers and 5 inner items, positions 7 and above are footers.
        return position >= getHeaderCount() + getInnerItemCount();//其位置为头部+内部adapter数量
    }

    /**
     * 获取头部数量
     */
    public int getHeaderCount() {
        return headerInfos.size();
    }

    /**
     * Replaces the object of every header whose stored type equals type, keeping that header's
     * slot and view type; only when nothing matches is a new header appended through addHeader.
     */
    public void putHeader(int type, Object obj) {
        boolean isNew = false;
        for (int i = 0; i < headerInfos.size(); i++) {
            SparseArrayCompat<Object> tempArray = headerInfos.valueAt(i);
            // keyAt(0) reads the header's type, because each inner array holds the single pair put
            // there by addHeader.
            if (type == tempArray.keyAt(0)) {
                tempArray.setValueAt(0, obj);
                // The flag records that at least one existing header matched.
                isNew = true;
            }
        }

        if (!isNew) {
            addHeader(type, obj);
        }

    }

    /**
     * 当前position是否为头部
     *
     * @param position
     */
    public boolean isHeaderPosition(int position) {
        // Headers occupy positions 0 through getHeaderCount() - 1.
        return getHeaderCount() > position;
    }

    /**
     * 获取item数量
     * 头部数量+内部adapter数量+底部数量
     */
    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 inner items and 1 footer give 8 rows.
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }

    private static final int BASE_ITEM_TYPE_HEADER = 1000000;

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Because header keys were added in rising order, the key at index position is
            // BASE_ITEM_TYPE_HEADER + position.
            return headerInfos.keyAt(position);
        } else if (isFooterPosition(position)) {
            // The footer index is the position minus headers and inner items; with 2 headers and 5
            // items, position 7 maps to footer 0.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        // The header count is subtracted so the inner adapter is asked about its own index; with 2
        // headers, position 3 is inner item 1.
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Forwarded so the inner adapter's own attach handling still runs.
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // The lookup already installed is kept so that inner rows still get the span sizes it
            // gives.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    // Header and footer view types take the whole row; with a span count of 3 they
                    // return 3.
                    if (headerInfos.get(itemViewType) != null || footerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        if (spanSizeLookup != null) {
                            return spanSizeLookup.getSpanSize(position);
                        }
                    }
                    // Reached only when no earlier lookup existed, so plain rows take one span.
                    return 1;
                }
            });

            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The tag is the single key of the header's inner array, which is the type given when
            // the header was added; its value is the stored object.
            int tag = headerInfos.get(getItemViewType(position)).keyAt(0);
            // The cast relies on onCreateViewHolder having built header holders through
            // ItemViewHolder.obtain.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            bindHeaderView(itemViewHolder, position, tag, headerInfos.get(getItemViewType(position)).get(tag));
            return;
        } else if (isFooterPosition(position)) {
            // Footer rows are not bound; their content is the View stored in footerViews.
            return;
        }
        // The header count is subtracted so the inner adapter binds with its own index.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerInfos.get(viewType) != null) {
            // Header rows are built by ItemViewHolder.obtain, with the header's stored type as the
            // fourth argument; footer rows wrap the stored View directly.
            return ItemViewHolder.obtain(parent.getContext(), null, parent, headerInfos.get(viewType).keyAt(0), -1);

        } else if (footerViews.get(viewType) != null) {
            return new ItemViewHolder(parent.getContext(), footerViews.get(viewType));
        }
        // Any view type not found among the header or footer keys is created by the inner adapter.
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        // Forwarded first, so the inner adapter sees every attach, including header and footer
        // rows.
        innerAdapter.onViewAttachedToWindow(holder);

        // 头部和底部在瀑布流中占满整行
        int position = holder.getLayoutPosition();
        // Under StaggeredGridLayoutManager, header and footer rows are set to span all columns;
        // other rows and other layout managers are left as they are.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
            return;
        }

    }

}
