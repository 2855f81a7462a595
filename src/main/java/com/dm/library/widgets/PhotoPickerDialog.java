/*
 * Shows a two-item list dialog and forwards the choice to an OnPickListener: the first item calls
 * onPickCapture, the second onPickGallery, and the negative button only closes it. The listener is
 * read when an item is tapped, so it can be set after show.
 */
package com.dm.library.widgets;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether a photo comes from the camera or the gallery.
 */
public class PhotoPickerDialog {

    private final Context context;
    private OnPickListener onPickListener;
    private AlertDialog dialog;

    public PhotoPickerDialog(Context context) {
        this.context = context;
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    public void show() {
        // Each show builds a new dialog; the field keeps the latest one, which isShowing and
        // dismiss use.
        dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // With no listener the tap only closes the list dialog.
                    if (onPickListener == null) {
                        return;
                    }
                    // which is the tapped item's index, 0 for the first entry.
                    if (which == 0) {
                        onPickListener.onPickCapture();
                    } else {
                        onPickListener.onPickGallery();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Requires show to have run first, since the field is null before that.
        dialog.dismiss();
    }

    public interface OnPickListener {
        void onPickGallery();

        void onPickCapture();
    }
}
