/*
 * Adds pinch zoom and panning to a TextureView through one Matrix, which the touch handling edits
 * and setTransform applies after every event. The listener that each constructor installs passes
 * events to a scale detector and a gesture detector. The scale detector multiplies currentScale
 * within minScale and maxScale and recomputes overflowX and overflowY; the gesture detector turns
 * confirmed single taps into onClicked calls. Panning clamps the matrix translation to between
 * minus the overflow and zero on each axis, so a content edge never moves inside the view.
 * Instance state keeps only minScale and maxScale, not the current zoom or matrix.
 */
package com.dratano.babymonitor.ui.baby_monitoring.live_stream.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

/**
 * TextureView that pinch-zooms between minScale and maxScale and pans the zoomed frame. A single
 * tap goes to the OnClickListener given by setOnClickListener.
 */
public class ZoomableTextureView extends TextureView {

    /**
     * Told about a single tap on the video.
     */
    public interface OnClickListener {
        void onClicked();
    }

    /**
     * setMinScale and setMaxScale enforce 1 <= minScale <= maxScale.
     */
    private float minScale = 1f;
    private float maxScale = 5f;
    /**
     * The product of all applied scale factors; onScale clamps it to the limits.
     */
    private float currentScale = 1f;

    /**
     * One of NONE, DRAGGABLE or ZOOMABLE; ACTION_MOVE pans only in ZOOMABLE, or in DRAGGABLE once
     * zoomed past minScale.
     */
    private int touchMode = NONE;
    private static final int NONE = 0;
    private static final int DRAGGABLE = 1;
    private static final int ZOOMABLE = 2;
    /**
     * Buffer for Matrix.getValues, where index 2 is the x translation and index 5 the y
     * translation.
     */
    private float[] matrixValues;
    /**
     * How far scaled content reaches past the view on each axis. It stays 0 until the first
     * onScale, which pins panning to zero offset.
     */
    private float overflowX;
    private float overflowY;
    private Matrix matrix = new Matrix();
    /**
     * The previous point a pan was measured from; dx and dy are taken relative to it.
     */
    private PointF lastTouch = new PointF();
    private PointF startTouch = new PointF();
    private Context context;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnClickListener onClickListener;

    public ZoomableTextureView(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(new TouchListener());
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnTouchListener(new TouchListener());
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnTouchListener(new TouchListener());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Back to the unzoomed, unpanned frame.
     */
    public void resetScale() {
        // Also clears overflow, so later pans clamp against an unscaled frame until the next
        // pinch.
        currentScale = minScale;
        overflowX = 0f;
        overflowY = 0f;
        matrix.reset();
        setTransform(matrix);
        invalidate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState carries the limits; the parent's state is
        // unwrapped first, because super expects its own Parcelable.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            this.minScale = bundle.getFloat("minScale");
            this.maxScale = bundle.getFloat("maxScale");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        // Wraps the parent's state together with the limits, under the keys onRestoreInstanceState
        // reads.
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putFloat("minScale", minScale);
        bundle.putFloat("maxScale", maxScale);

        return bundle;
    }

    public void setMaxScale(float maxScale) {
        // With minScale 2, setMaxScale(1.5) throws and setMaxScale(2) succeeds.
        if (maxScale < 1.0f || maxScale < this.minScale) {
            throw new RuntimeException("maxScale can't be lower than 1 or minScale(" + minScale + ")");
        }

        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        if (minScale < 1.0f || minScale > this.maxScale) {
            throw new RuntimeException("minScale can't be lower than 1 or larger than maxScale(" + maxScale + ")");
        }

        this.minScale = minScale;
    }

    private final class TouchListener implements View.OnTouchListener {
        public TouchListener() {
            // Fills outer-class fields. Every constructor sets this listener, so they exist before
            // the first touch.
            matrixValues = new float[9];
            scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            gestureDetector = new GestureDetector(context, new GestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // The detectors run first, so a scale step has already changed the matrix before its
            // translation is read below.
            scaleDetector.onTouchEvent(motionEvent);
            gestureDetector.onTouchEvent(motionEvent);

            matrix.getValues(matrixValues);
            float x = matrixValues[2];
            float y = matrixValues[5];

            PointF currentTouch = new PointF(motionEvent.getX(), motionEvent.getY());

            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends zoom and pan; the remaining finger does not pan
                    // until a new ACTION_DOWN.
                    touchMode = NONE;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    // With a second finger down, moves also translate the matrix, so a pinch can
                    // pan as it zooms.
                    touchMode = ZOOMABLE;
                    break;

                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    // A single finger pans only when zoomed past minScale, as ACTION_MOVE checks.
                    touchMode = DRAGGABLE;
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (touchMode == ZOOMABLE || (touchMode == DRAGGABLE && currentScale > minScale)) {
                        float dx = currentTouch.x - lastTouch.x;
                        float dy = currentTouch.y - lastTouch.y;

                        float newX = x + dx;
                        float newY = y + dy;

                        // Keep the zoomed content inside the view bounds
                        if (newY > 0.0f) {
                            dy = -y;
                        } else if (newY < -overflowY) {
                            dy = -(y + overflowY);
                        }

                        // With x = -200, overflowX = 1080 and dx = 300, newX is 100 > 0, so dx
                        // becomes 200 and the left edge stops at x = 0.
                        if (newX > 0.0f) {
                            dx = -x;
                        } else if (newX < -overflowX) {
                            dx = -(x + overflowX);
                        }

                        matrix.postTranslate(dx, dy);

                        // lastTouch moves forward only when a pan was applied.
                        lastTouch.set(currentTouch.x, currentTouch.y);
                    }
                    break;
            }

            // Apply the accumulated matrix on every event. Returning true consumes all touches,
            // so taps reach the listener only through the gesture detector.
            setTransform(matrix);
            invalidate();

            return true;
        }

        private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                touchMode = ZOOMABLE;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                float originalScale = currentScale;

                currentScale *= scaleFactor;

                // With currentScale 4.5 and a factor of 1.2 the product is 5.4, which is clamped
                // to maxScale 5, so the factor applied to the matrix becomes 5 / 4.5, about 1.11.
                if (currentScale > maxScale) {
                    currentScale = maxScale;
                    scaleFactor = maxScale / originalScale;
                } else if (currentScale < minScale) {
                    currentScale = minScale;
                    scaleFactor = minScale / originalScale;
                }

                // Overflow is how far the scaled content extends past the view, recomputed from
                // the new scale. Example: width 1080 at 2x gives 1080.
                overflowX = getWidth() * currentScale - getWidth();
                overflowY = getHeight() * currentScale - getHeight();

                // Scaling about the pinch focus point keeps the content under the fingers in
                // place.
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

                // After zooming out, pull the content back inside the view bounds
                if (scaleFactor < 1) {
                    matrix.getValues(matrixValues);
                    float x = matrixValues[2];
                    float y = matrixValues[5];

                    // This uses the same bounds as panning: each translation must lie between
                    // minus the new overflow and zero.
                    if (x < -overflowX) {
                        matrix.postTranslate(-(x + overflowX), 0);
                    } else if (x > 0) {
                        matrix.postTranslate(-x, 0);
                    }

                    if (y < -overflowY) {
                        matrix.postTranslate(0, -(y + overflowY));
                    } else if (y > 0) {
                        matrix.postTranslate(0, -y);
                    }
                }

                return true;
            }
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
            /**
             * Returning true from onDown lets GestureDetector keep tracking the gesture.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // GestureDetector calls this only once a double tap is ruled out.
                if (onClickListener != null) {
                    onClickListener.onClicked();
                }
                return true;
            }
        }
    }
}
