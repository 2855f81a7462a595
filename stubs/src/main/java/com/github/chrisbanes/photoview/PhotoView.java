/* Stand-in for PhotoView 2.x (not served): an ImageView that zooms with a pinch or a double tap and pans while zoomed. */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleType scaleType;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleType = super.getScaleType();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f / zoom(), Math.min(detector.getScaleFactor(), MAX_SCALE / zoom()));
                zoomMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between 1x and 2x in this stub, whereas PhotoView steps through its
                // minimum, medium (1.75x by default) and maximum scales on double tap.
                if (zoom() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }
        });
    }

    private float zoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The scale type of the unzoomed image; the view itself always draws through a matrix. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleDetector == null) {
            super.setScaleType(scaleType);
        } else {
            this.scaleType = scaleType;
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return scaleDetector == null ? super.getScaleType() : scaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || baseMatrix == null || getWidth() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                : scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER);
        zoomMatrix.reset();
        apply();
    }

    /** Keeps the zoomed image over the whole view, then draws it. */
    private void apply() {
        if (zoom() <= 1f) {
            zoomMatrix.reset();
        } else {
            float[] values = new float[9];
            zoomMatrix.getValues(values);
            float minX = getWidth() * (1 - values[Matrix.MSCALE_X]);
            float minY = getHeight() * (1 - values[Matrix.MSCALE_Y]);
            zoomMatrix.postTranslate(Math.min(0, Math.max(minX, values[Matrix.MTRANS_X])) - values[Matrix.MTRANS_X],
                    Math.min(0, Math.max(minY, values[Matrix.MTRANS_Y])) - values[Matrix.MTRANS_Y]);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps the parent from taking touches whenever the image is zoomed, even at the image
        // edge, where PhotoView by default lets the parent take the swipe.
        getParent().requestDisallowInterceptTouchEvent(zoom() > 1f || event.getPointerCount() > 1);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
