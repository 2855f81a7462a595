/*
 * Feeds a grid for picking images. Each cell shows an image from the list, a placeholder for an
 * entry with no URL, or a trailing placeholder cell for adding, and every cell shows the same
 * optional title. getCount adds the trailing cell unless that would exceed maxCount. Deleting
 * changes the held list in place: entries before removableCount only have their URL cleared and
 * the listener is told, later entries are removed, and then the grid redraws. The list passed to
 * the constructor or setImages is the one that delete changes and that getImages returns.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.app.utils.ImageUtils;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.dm.library.util.StringUtils;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<ProveImageInfo> images;
    private LayoutInflater inflater;
    private OnImageDeleteListener listener;
    private String title;
    /**
     * Caps the number of cells, including the trailing add cell.
     */
    private int maxCount = 20;// 图片的最大数量
    private int removableCount = 0;// 删除时只清空不移除的前几张图片的个数

    /**
     * 构造器
     */
    public ImageGridAdapter(Context context, List<ProveImageInfo> images, String title) {
        this.images = images;
        this.context = context;
        this.title = title;
        inflater = LayoutInflater.from(context);
    }

    public List<ProveImageInfo> getImages() {
        return images;
    }

    /**
     * 设置删除时只清空不移除的前几张图片的个数，其后的图片直接移除
     *
     * @param removableCount
     */
    public void setRemovableCount(int removableCount) {
        this.removableCount = removableCount;
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 改变图片后修改列表
     *
     * @param images
     */
    public void setImages(List<ProveImageInfo> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * 获取图片的数量
     */
    public int getImageCount() {
        // Counts every entry, including slots whose URL has been cleared.
        return this.images.size();
    }

    /**
     * 设置图片的最大数量
     *
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 获取图片最大数量
     */
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getCount() {
        // Adds one trailing cell after the images; a null list gives a single cell.
        int count = images == null ? 1 : images.size() + 1;
        // For example, with maxCount 20: 19 images give 20 cells, including the add cell; 20
        // images would give 21, which is over the cap, so 20 cells are shown and there is no add
        // cell.
        if (count > maxCount) {
            return images.size();
        }
        return count;
    }

    @Override
    public ProveImageInfo getItem(int position) {
        // Only valid for positions below images.size(); getView checks the position before calling
        // this, so the trailing cell never reaches it.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new view is inflated once and keeps its holder in the tag, so reused views skip the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_view_add_images, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.deleteButton = (Button) convertView.findViewById(R.id.btn_del);
            holder.defaultView = (ImageView) convertView.findViewById(R.id.iv_default);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions at or past the image count are the trailing add cell.
        if (images != null && position < images.size()) {
            ProveImageInfo imageInfo = getItem(position);
            // An entry with an empty URL shows the placeholder and no delete button, which is how
            // a cleared slot looks.
            if (!StringUtils.isEmpty(imageInfo.getUrl())) {
                holder.imageView.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(context, holder.imageView, imageInfo.getUrl(), R.drawable.pic_background);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.defaultView.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.defaultView.setVisibility(View.VISIBLE);
            }
            // The listener is set again on each bind and captures this cell's position; after a
            // delete, notifyDataSetChanged redraws the grid, so each button is rebound with its
            // current index.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // For example, with removableCount 2: deleting cell 0 or 1 empties its URL and
                    // keeps the slot, while deleting cell 3 removes it and the later entries move
                    // up.
                    if (position >= removableCount) {
                        images.remove(position);
                    } else {
                        images.get(position).setUrl("");
                        if (listener != null) {
                            // The listener is told only about cleared slots, not about removed
                            // entries.
                            listener.onDelete(images.get(position), position);
                        }
                    }
                    notifyDataSetChanged();

                }
            });
        } else {
            // The trailing cell shows only the placeholder.
            holder.imageView.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.defaultView.setVisibility(View.VISIBLE);
        }

        // The same title goes on every cell and is hidden when empty.
        if (!StringUtils.isEmpty(title)) {
            holder.titleView.setText(title);
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder {
        public ImageView imageView;
        public Button deleteButton;
        public ImageView defaultView;
        public TextView titleView;
    }

    /**
     * Receives the cleared entry, whose URL is now empty, together with its index.
     */
    public interface OnImageDeleteListener {
        void onDelete(ProveImageInfo image, int position);
    }

}
