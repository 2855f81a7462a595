/*
 * Binds a GridView of proof images to the uploader. handleTakeResult uploads a photo result's
 * compressed file, or else its original file; each returned record is appended to the local list
 * and posted to the ImageGridAdapter. Tapping the add cell or an empty-URL cell asks the
 * ImageActionListener for a new image; tapping any other cell opens PhotoViewerActivity with the
 * URLs of the local list. A delete from the adapter removes the same index locally. getImages
 * reads from the adapter, not from the local list. release clears pending posts and nulls the
 * handler, adapter and list that the other methods rely on, so it must come last.
 */
package com.cysania.park.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.ui.activity.PhotoViewerActivity;
import com.cysania.park.mvp.ui.adapter.ImageGridAdapter;
import com.dm.library.util.LogUtils;
import com.dm.library.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class ProveImageGrid extends BaseImageUploader {

    private GridView gridView;

    /**
     * Receives add requests and removals; while it is null, adapter deletes leave the local list
     * unchanged.
     */
    private ImageActionListener callback;

    /**
     * Overwritten on each handleTakeResult call, so an upload result goes to the listener of the
     * most recent call.
     */
    private UploadListener listener;
    private String uploadDir;
    private ImageGridAdapter adapter;
    /**
     * Local records in upload order; they supply the photo viewer's URLs and the list posted to
     * the adapter.
     */
    private ArrayList<ProveImageInfo> images;
    /**
     * Bound to the Looper of the thread that builds the grid; adapter updates are posted through
     * it.
     */
    private Handler handler;

    public ProveImageGrid(Context context, GridView gridView, String uploadDir, ImageActionListener actionListener) {
        super(context);
        this.gridView = gridView;
        this.uploadDir = uploadDir;
        callback = actionListener;
        // Needs gridView already assigned, because initView sets its adapter and click listener.
        initView();
    }

    private void notifyCallback(ProveImageGrid grid) {
        if (callback != null) {
            callback.onAddRequested(grid);
        }
    }

    private void initView() {
        handler = new Handler();
        images = new ArrayList<>();

        // The adapter starts with its own empty list; images reach it only through posted
        // setImages calls.
        adapter = new ImageGridAdapter(context, new ArrayList<ProveImageInfo>(), uploadDir);
        adapter.setOnImageDeleteListener(new ImageGridAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(ProveImageInfo imageInfo, int position) {
                // The local removal is tied to the callback being set, so without one the entry
                // stays in images.
                if (callback != null) {
                    images.remove(position);
                    callback.onImageRemoved(imageInfo, position);
                }
            }
        });
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.log("onItemClick", position + "");

                ImageGridAdapter adapter = (ImageGridAdapter) parent.getAdapter();

                // the last cell is the "add" slot while the limit is not reached
                if ((adapter.getCount() - 1 == position && adapter.getImageCount() != adapter.getMaxCount()) || StringUtils.isEmpty(adapter.getItem(position).getUrl())) {
                    // Reached when the last cell is tapped while the image count is below the
                    // limit, or when the item has no URL. For example, if the adapter reports 3
                    // cells for 2 images under a limit of 3, tapping position 2 lands here.
                    notifyCallback(ProveImageGrid.this);
                } else {
                    // The tapped grid position is passed as is, as an index into the URL list
                    // built below.
                    Intent intent = new Intent(context, PhotoViewerActivity.class);
                    intent.putExtra("POSITION", position);
                    ArrayList<String> urls = new ArrayList<>();
                    for (ProveImageInfo info : images) {
                        urls.add(info.getUrl());
                    }
                    intent.putStringArrayListExtra("IMAGE_URL_LIST", urls);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Only forwards position to the adapter's setRemovableCount; the local images list is not
     * changed here.
     */
    public void removeAt(int position) {
        adapter.setRemovableCount(position);
    }

    /**
     * The local add happens at once but the adapter refresh is posted; the listener, if set, gets
     * the new URL.
     */
    @Override
    protected void onImageAdded(ProveImageInfo imageInfo) {
        images.add(imageInfo);
        handler.post(() -> adapter.setImages(images));
        if (listener != null) {
            listener.onImageUploaded(ProveImageGrid.this, imageInfo.getUrl());
        }
    }

    @Override
    protected void onUploadError(String err) {

    }

    /**
     * A null or empty list is ignored, so this cannot clear the grid; otherwise it replaces the
     * local list and posts it to the adapter.
     */
    public void setImages(List<ProveImageInfo> list) {
        if (list != null && list.size() != 0) {
            images.clear();
            images.addAll(list);
            handler.post(() -> adapter.setImages(images));
        }
    }

    /**
     * Only the first image of the result is used: the compressed path comes first and the original
     * path is the fallback. If both are empty, nothing is uploaded, but the listener has already
     * been replaced.
     */
    public void handleTakeResult(TResult result, UploadListener listener) {
        if (result == null || result.getImages() == null || result.getImages().size() == 0) {
            return;
        }
        this.listener = listener;
        String path = result.getImages().get(0).getCompressPath();
        String orginalPath = result.getImages().get(0).getOriginalPath();
        if (!StringUtils.isEmpty(path)) {
            File file = new File(path);
            uploadFile(file);
        } else if (!StringUtils.isEmpty(orginalPath)) {
            File file = new File(orginalPath);
            uploadFile(file);
        }
    }

    public List<ProveImageInfo> getImages() {
        return adapter.getImages();
    }

    /**
     * The limit decides, in the click handler, whether the last cell acts as the add slot.
     */
    public void setLimit(int limit) {
        adapter.setMaxCount(limit);
    }

    /**
     * Pending adapter posts are cancelled before the fields are nulled; gridView, uploadDir and
     * listener are left as they are.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        adapter = null;
        images = null;
        callback = null;
    }

    /**
     * Host callbacks for an add request from the grid and for a deletion with its position.
     */
    public interface ImageActionListener {

        void onAddRequested(ProveImageGrid imageGrid);

        void onImageRemoved(ProveImageInfo imageInfo, int position);

    }

    /**
     * Given the URL of each successfully uploaded image, together with the grid it came from.
     */
    public interface UploadListener {
        void onImageUploaded(ProveImageGrid imageGrid, String url);
    }
}
