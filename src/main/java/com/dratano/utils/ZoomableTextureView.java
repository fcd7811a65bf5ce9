/*
 * Turns a TextureView into a pinch-zoom and drag surface by keeping one Matrix that is handed to
 * setTransform after every touch event. A touch listener passes each event to a
 * ScaleGestureDetector and a GestureDetector, then runs a small touch-mode state machine that pans
 * the matrix and clamps its translation so the scaled content always covers the view. Zoom is held
 * between minScale and maxScale, which can come from XML attributes, the setters or saved state.
 * On a finger lift it toggles the playback controls of the live view screen or of the events
 * fragment, hiding them with a six-second CountDownTimer. Every constructor casts the context to
 * HomeActivity, so the view can only live inside that activity.
 */
package com.dratano.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import com.dratano.babymonitor.HomeActivity;
import com.dratano.babymonitor.LiveViewActivity;
import com.dratano.babymonitor.R;
import com.dratano.babymonitor.resources.PanelStyleables;
import com.dratano.fragments.EventsFragment;

public class ZoomableTextureView extends TextureView {
    /**
     * Default zoom limits of 1x and 5x, used when neither an XML attribute nor saved state gives a
     * value.
     */
    private float minScale = 1f;
    private float maxScale = 5f;
    /**
     * Zoom factor accumulated across pinches, starting at 1 for no zoom; only onScale changes it,
     * and it is kept within [minScale, maxScale].
     */
    private float currentScale = 1f;

    private int previousState = 0;
    private int currentState = 0;
    /**
     * Holds NONE, DRAGGABLE or ZOOMABLE; ACTION_MOVE pans only in ZOOMABLE, or in DRAGGABLE once
     * the view is zoomed past minScale.
     */
    private int touchMode = NONE;
    private static final int NONE = 0;
    private static final int DRAGGABLE = 1;
    private static final int ZOOMABLE = 2;
    /**
     * Nine-value scratch buffer for Matrix.getValues, allocated by the TouchListener constructor;
     * indices 2 and 5 hold the X and Y translation.
     */
    private float[] matrixValues;
    /**
     * Width by which the scaled content exceeds the view, e.g. 800 px wide at 2.5x gives 800 * 2.5
     * - 800 = 1200; the allowed X translation is then [-1200, 0].
     */
    private float overflowX;
    private float overflowY;
    /**
     * Single transform shared by the drag and scale paths; each handler changes it in place with
     * postScale or postTranslate.
     */
    private Matrix matrix = new Matrix();
    /**
     * Pointer position at the last pan step, used to compute the delta of the next ACTION_MOVE.
     */
    private PointF lastTouch = new PointF();
    private PointF startTouch = new PointF();
    private Context context;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * One timer shared by both control toggles; each time controls are shown a new timer replaces
     * this reference, and hiding cancels whichever timer it holds.
     */
    private CountDownTimer hideTimer;
    /**
     * Non-null only when LiveViewActivity's fragment tag named EventsFragment at construction
     * time; it gates every events-screen UI update below.
     */
    EventsFragment eventsFragment;
    HomeActivity activity;

    public ZoomableTextureView(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException if the view is inflated with any context that is not a
        // HomeActivity.
        activity = (HomeActivity) context;

        DebugLog.log("Baby Monitor", "---------------ZoomableTextureView-------------" + activity.currentFragmentTag + " : " + EventsFragment.class.getSimpleName() );
        // A missing LiveViewActivity instance yields an empty tag, which never matches the class
        // name, so the fragment lookup is skipped.
        if (Utils.nullToEmpty(LiveViewActivity.getInstance() != null ? LiveViewActivity.getInstance().fragmentTag : "")
                .equalsIgnoreCase(EventsFragment.class.getSimpleName())) {

            eventsFragment = (EventsFragment) activity.getFragmentManager().findFragmentByTag(EventsFragment.class.getSimpleName());
            DebugLog.log("Baby Monitor", "From eventsFragment 1 ");
        }
        // With null attrs the styled-attribute read falls back to the field defaults; the call
        // also installs the touch listener.
        loadAttributes(null);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (HomeActivity) context;

        DebugLog.log("Baby Monitor", "---------------ZoomableTextureView-------------" + activity.currentFragmentTag + " : " + EventsFragment.class.getSimpleName() );

        if (Utils.nullToEmpty(LiveViewActivity.getInstance() != null ? LiveViewActivity.getInstance().fragmentTag : "")
                .equalsIgnoreCase(EventsFragment.class.getSimpleName())) {
            eventsFragment = (EventsFragment) activity.getFragmentManager().findFragmentByTag(EventsFragment.class.getSimpleName());
            // Only this constructor assigns the flag; the other two leave it at its field
            // initializer of false.
            isFromEventsFragment = true;
            DebugLog.log("Baby Monitor", "From eventsFragment 2 ");
        } else {
            isFromEventsFragment = false;
        }
        loadAttributes(attrs);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        activity = (HomeActivity) context;
        DebugLog.log("Baby Monitor", "---------------ZoomableTextureView-------------" + activity.currentFragmentTag + " : " + EventsFragment.class.getSimpleName() );

        if (Utils.nullToEmpty( LiveViewActivity.getInstance() != null ? LiveViewActivity.getInstance().fragmentTag : "")
                .equalsIgnoreCase(EventsFragment.class.getSimpleName())) {

            eventsFragment = (EventsFragment) activity.getFragmentManager().findFragmentByTag(EventsFragment.class.getSimpleName());

            DebugLog.log("Baby Monitor", "From eventsFragment 3 ");
        }
        loadAttributes(attrs);
    }

    /**
     * Reads the zoom limits from the view's styleable array and then registers TouchListener. The
     * values read here are not checked against the rules the setters enforce.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                PanelStyleables.ZoomableTextureView,
                0, 0
        );

        try {
            // Index 1 of the styleable array holds the minimum scale and index 0 the maximum; each
            // falls back to the current field value when the attribute is absent.
            minScale = a.getFloat(1, minScale);
            maxScale = a.getFloat(0, maxScale);
        } finally {
            // Recycling in finally returns the TypedArray to the framework even if a read throws.
            a.recycle();
        }

        // Register this view to be touch sensitive
        setOnTouchListener(new TouchListener());
    }

    /**
     * Accepts only the Bundle built by onSaveInstanceState; it restores the zoom limits, then
     * passes the wrapped superState on, because the superclass expects its own state object. The
     * matrix and currentScale are not restored, so the view comes back unzoomed.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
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

        // The parent state is wrapped next to the limits under keys that onRestoreInstanceState
        // reads back by the same names.
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putFloat("minScale", minScale);
        bundle.putFloat("maxScale", maxScale);

        return bundle;
    }

    @Override
    public void setForeground(Drawable foreground) {
        super.setForeground(foreground);
    }

    /**
     * Rejects values below 1 or below the current minScale with a RuntimeException; e.g. with
     * minScale 2, setMaxScale(1.5) throws. The current zoom is not rescaled.
     */
    public void setMaxScale(float maxScale) {
        if (maxScale < 1.0f || maxScale < this.minScale) {
            throw new RuntimeException("maxScale can't be lower than 1 or minScale(" + minScale + ")");
        }

        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        // A value equal to maxScale is accepted, which fixes zoom at a single level.
        if (minScale < 1.0f || minScale > this.maxScale) {
            throw new RuntimeException("minScale can't be lower than 1 or larger than maxScale(" + maxScale + ")");
        }

        this.minScale = minScale;
    }

    /**
     * Created once per loadAttributes call; its constructor allocates the outer view's shared
     * buffer and both detectors, so these exist only after a constructor has run.
     */
    private final class TouchListener implements OnTouchListener {
        public TouchListener() {
            matrixValues = new float[9];
            scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            gestureDetector = new GestureDetector(context, new GestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // Detectors run first so that onScale and onScaleBegin update the matrix and touchMode
            // before the switch below reads them.
            scaleDetector.onTouchEvent(motionEvent);
            gestureDetector.onTouchEvent(motionEvent);

            // Translation is sampled after any scaling from this event but before this event's
            // pan.
            matrix.getValues(matrixValues);
            float x = matrixValues[2];
            float y = matrixValues[5];

            PointF currentTouch = new PointF(motionEvent.getX(), motionEvent.getY());

            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Re-enables the sliding panel that ACTION_DOWN disabled, so the panel
                    // responds again once the gesture ends.
                    touchMode = NONE;
                    if (HomeActivity.getInstance() != null)
                        HomeActivity.getInstance().slidingPanel.setTouchEnabled(true);
                    DebugLog.log("Baby Monitor", "------------MotionEvent.ACTION_UP : " + MotionEvent.ACTION_UP );
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger resets lastTouch to pointer 0's position, so the next move
                    // delta starts from here instead of jumping.
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    touchMode = ZOOMABLE;
                    DebugLog.log("Baby Monitor", "------------MotionEvent.ACTION_POINTER_DOWN : " + MotionEvent.ACTION_POINTER_DOWN );
                    break;

                case MotionEvent.ACTION_DOWN:
                    DebugLog.log("Baby Monitor", "------------MotionEvent.ACTION_DOWN : " + MotionEvent.ACTION_DOWN );
                    lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    startTouch.set(lastTouch);
                    touchMode = DRAGGABLE;
                    if (HomeActivity.getInstance() != null)
                        HomeActivity.getInstance().slidingPanel.setTouchEnabled(false);
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of two fingers sets NONE, so the remaining finger does not pan
                    // until a new ACTION_DOWN; the zoom labels are hidden.
                    touchMode = NONE;
                    LiveViewActivity.getInstance().zoomLabel.setBackgroundResource(R.drawable.stop);
                    LiveViewActivity.getInstance().zoomLabel.setText("");
                    LiveViewActivity.getInstance().zoomLabel.setVisibility(GONE);

                    if (eventsFragment != null) {
                        eventsFragment.zoomTextView.setBackgroundResource(R.drawable.pause);
                        eventsFragment.zoomTextView.setText("");
                        eventsFragment.zoomTextView.setVisibility(GONE);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    DebugLog.log("Baby Monitor", "------------MotionEvent.ACTION_MOVE : " + MotionEvent.ACTION_MOVE );
                    // At the minimum scale a one-finger drag does nothing, since unzoomed content
                    // has nowhere to move.
                    if (touchMode == ZOOMABLE || (touchMode == DRAGGABLE && currentScale > minScale)) {
                        // The deltas are corrected so the final translation stays within
                        // [-overflow, 0]. Example: y = -100, overflowY = 500, dy = +150 gives newY
                        // = 50 > 0, so dy becomes 100 and y ends at 0. With y = -450 and dy =
                        // -100, newY = -550, so dy becomes -50 and y ends at -500.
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

                        if (newX > 0.0f) {
                            dx = -x;
                        } else if (newX < -overflowX) {
                            dx = -(x + overflowX);
                        }

                        matrix.postTranslate(dx, dy);

                        // lastTouch advances only after a pan step; ACTION_DOWN and
                        // ACTION_POINTER_DOWN reset it before a new gesture.
                        lastTouch.set(currentTouch.x, currentTouch.y);
                    }
                    break;
            }

            // Both toggles receive every event but act only on ACTION_UP; each checks its own
            // screen's state.
            toggleLiveViewControls(ZoomableTextureView.this, motionEvent.getActionMasked());

            toggleEventsControls(ZoomableTextureView.this, motionEvent.getActionMasked());


            // The matrix is reapplied on every event, including those that did not change it.
            setTransform(matrix);
            invalidate();

            // Consuming every event keeps the rest of the gesture coming to this view.
            return true;
        }

        private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Switching to ZOOMABLE lets two-finger moves pan while the pinch is in progress.
                touchMode = ZOOMABLE;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is trimmed so the matrix lands exactly on a limit. Example:
                // currentScale 4 and factor 1.5 give 6 > 5, so currentScale becomes 5 and the
                // factor becomes 5 / 4 = 1.25. Zooming out from 1.2 by 0.5 gives 0.6, so the scale
                // is set to 1 and the factor to 1 / 1.2.
                float scaleFactor = detector.getScaleFactor();
                float originalScale = currentScale;

                currentScale *= scaleFactor;

                if (currentScale > maxScale) {
                    currentScale = maxScale;
                    scaleFactor = maxScale / originalScale;
                } else if (currentScale < minScale) {
                    currentScale = minScale;
                    scaleFactor = minScale / originalScale;
                }

                activity.zoomHint.setVisibility(GONE);
                LiveViewActivity.getInstance().zoomLabel.setBackgroundResource(R.drawable.circle);
                // The label shows the scale with one decimal, e.g. 2.5 becomes "2.5X".
                LiveViewActivity.getInstance().zoomLabel.setText(String.format("%.1f", currentScale) + "X");
                LiveViewActivity.getInstance().zoomLabel.setVisibility(View.VISIBLE);

                if (eventsFragment != null) {
                    eventsFragment.zoomTextView.setBackgroundResource(R.drawable.circle);
                    eventsFragment.zoomTextView.setText(String.format("%.1f", currentScale) + "X");
                    eventsFragment.zoomTextView.setVisibility(VISIBLE);
                }

                // Overflow is recomputed from the new scale before clamping, so the bounds below
                // match the zoom level just set.
                overflowX = getWidth() * currentScale - getWidth();
                overflowY = getHeight() * currentScale - getHeight();

                if (getWidth() >= 0 || getHeight() >= 0) {
                    // Scales about the pinch focus point, so the content under the fingers stays
                    // roughly in place.
                    matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

                    // After zooming out, pull the content back inside the view bounds
                    if (scaleFactor < 1) {
                        matrix.getValues(matrixValues);
                        float x = matrixValues[2];
                        float y = matrixValues[5];

                        // When the width is 0, only the X translation is clamped.
                        if (getWidth() > 0) {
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
                        } else {
                            if (x < -overflowX) {
                                matrix.postTranslate(-(x + overflowX), 0);
                            } else if (x > 0) {
                                matrix.postTranslate(-x, 0);
                            }
                        }
                    }

                } else {
                    // The same scale and two-axis clamp as above, with the translation read right
                    // after scaling.
                    matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                    matrix.getValues(matrixValues);
                    float x = matrixValues[2];
                    float y = matrixValues[5];

                    if (scaleFactor < 1) {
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
                }

                return true;
            }
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown makes the GestureDetector keep tracking the gesture,
                // which fling detection needs.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolls are left unhandled here; panning is done by onTouch's ACTION_MOVE case.
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // A fling means more than 120 px of travel at more than 200 px/s. Every path
                // returns false, and onTouch ignores the detector's result. A null
                // LiveViewActivity instance or fragment raises an exception that is caught and
                // printed.
                try {

                    if (LiveViewActivity.getInstance().isLargeScreen
                            && (e2.getY() - e1.getY()) > 120 && Math.abs(velocityY) > 200) {
                        return false;
                    }

                    // Depends on the flag that only the two-argument constructor can set to true.
                    if (isFromEventsFragment) {
                        if (eventsFragment.isSwipeEnabled && (e2.getY() - e1.getY()) > 120 && Math.abs(velocityY) > 200) {
                            return false;
                        }
                    } else {
                        if (((e1.getX() - e2.getX()) > 120 && Math.abs(velocityX) > 200)
                                || ((e2.getX() - e1.getX()) > 120
                                && Math.abs(velocityX) > 200)
                                || ((e1.getY() - e2.getY()) > 120 && Math.abs(velocityY) > 200)
                                || ((e2.getY() - e1.getY()) > 120 && Math.abs(velocityY) > 200)) {
                            return false;
                        } else {
                            return false;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        }
    }

    /**
     * Static helper that acts only on ACTION_UP while LiveViewActivity exists. It sets the play
     * button icon from the paused and loading flags and clears the zoom label. If the controls are
     * showing, it hides them and cancels the timer. Otherwise it builds a new six-second hide
     * timer and shows the controls, but only when no fragment tag is set.
     */
    private static void toggleLiveViewControls(final ZoomableTextureView textureView, int motionEventAction) {
        if (motionEventAction == MotionEvent.ACTION_UP && LiveViewActivity.getInstance() != null && textureView.activity != null) {

            // Shows the play icon only when playback is paused and not loading; in every other
            // case it shows the stop icon.
            if (LiveViewActivity.getInstance().isPaused && !LiveViewActivity.getInstance().isLoading) {
                LiveViewActivity.getInstance().playButton.setBackgroundResource(R.drawable.play);
            } else {
                LiveViewActivity.getInstance().playButton.setBackgroundResource(R.drawable.stop);
            }
            LiveViewActivity.getInstance().zoomLabel.setText("");

            // Tapping while the controls are visible hides them at once and cancels the pending
            // auto-hide.
            if (LiveViewActivity.getInstance().controlsLayout.getVisibility() == View.VISIBLE) {
                LiveViewActivity.getInstance().controlsLayout.setVisibility(View.GONE);

                if (textureView.hideTimer != null) {
                    textureView.hideTimer.cancel();
                }
            } else {
                // Six-second countdown with one-second ticks; only onFinish does any work.
                textureView.hideTimer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // The activity instance is checked again here because it may be gone by
                        // the time six seconds have passed.
                        if (LiveViewActivity.getInstance() != null) {
                            LiveViewActivity.getInstance().controlsLayout.setVisibility(View.GONE);

                            // The zoom hint is also hidden, but only when HomeActivity has no
                            // current fragment tag.
                            if (Utils.nullToEmpty(textureView.activity.currentFragmentTag).isEmpty())
                                textureView.activity.zoomHint.setVisibility(GONE);
                        }
                    }
                };
                // The live controls are shown only when no fragment is set as LiveViewActivity's
                // fragment tag; otherwise the timer is built but never started.
                if (Utils.nullToEmpty(LiveViewActivity.getInstance().fragmentTag).isEmpty()) {
                    if (LiveViewActivity.getInstance().controlsLayout.getVisibility() != View.VISIBLE) {
                        LiveViewActivity.getInstance().controlsLayout.setVisibility(View.VISIBLE);
                        // Large screens in landscape get 25 dp of bottom padding under the
                        // controls; every other layout gets none.
                        if (LiveViewActivity.getInstance().isLandscape && LiveViewActivity.getInstance().isLargeScreen) {
                            LiveViewActivity.getInstance().controlsLayout.setPadding(Utils.dpToPx(0), Utils.dpToPx(0), Utils.dpToPx(0), Utils.dpToPx(25));
                        } else {
                            LiveViewActivity.getInstance().controlsLayout.setPadding(Utils.dpToPx(0), Utils.dpToPx(0), Utils.dpToPx(0), Utils.dpToPx(0));
                        }
                        textureView.hideTimer.start();
                    } else {
                        LiveViewActivity.getInstance().controlsLayout.setVisibility(View.GONE);

                        if (textureView.hideTimer != null) {
                            textureView.hideTimer.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Events-screen counterpart of toggleLiveViewControls, acting only on ACTION_UP when an events
     * fragment was found. The button shows replay once playback has ended, play while paused, and
     * pause otherwise. It then toggles the fragment's controls with the same six-second auto-hide
     * timer.
     */
    private static void toggleEventsControls(final ZoomableTextureView textureView, int motionEventAction) {

        DebugLog.log("Baby Monitor", "---------------Event Fragemnt" + textureView.eventsFragment + " : " + motionEventAction );

        if (motionEventAction == MotionEvent.ACTION_UP && textureView.eventsFragment != null) {
            if (textureView.eventsFragment.isEnded) {
                textureView.eventsFragment.playPauseButton.setBackgroundResource(R.drawable.replay);
            } else if (textureView.eventsFragment.isPaused) {
                textureView.eventsFragment.playPauseButton.setBackgroundResource(R.drawable.play);
            } else {
                textureView.eventsFragment.playPauseButton.setBackgroundResource(R.drawable.pause);
            }

            textureView.eventsFragment.playPauseButton.setText("");

            DebugLog.log("Baby Monitor", "---------- showHideToolBarAndPlay--------" + textureView.eventsFragment.playPauseButton.getVisibility());

            // A tap on visible controls hides them and cancels the pending auto-hide.
            if (textureView.eventsFragment.controlsLayout.getVisibility() == View.VISIBLE) {
                DebugLog.log("Baby Monitor", "---------------Texture View On Touch-----" + textureView.eventsFragment.isEnded + " : " + textureView.eventsFragment.playPauseButton.getVisibility());
                textureView.eventsFragment.controlsLayout.setVisibility(View.GONE);

                if (textureView.hideTimer != null) {
                    textureView.hideTimer.cancel();
                }
            } else {

                textureView.hideTimer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        textureView.eventsFragment.controlsLayout.setVisibility(View.GONE);
                    }
                };
                // If no LiveViewActivity instance exists, null is turned into an empty tag, which
                // never matches, so the controls stay hidden.
                if (Utils.nullToEmpty(LiveViewActivity.getInstance() != null ? LiveViewActivity.getInstance().fragmentTag : null)
                        .equalsIgnoreCase(EventsFragment.class.getSimpleName())) {
                    // The controls appear only once the fragment reports that playback is ready;
                    // otherwise they are hidden and any timer is cancelled.
                    if (textureView.eventsFragment.controlsLayout.getVisibility() != View.VISIBLE
                            && textureView.eventsFragment.isPlaybackReady()) {
                        textureView.eventsFragment.controlsLayout.setVisibility(View.VISIBLE);
                        textureView.hideTimer.start();
                    } else {
                        textureView.eventsFragment.controlsLayout.setVisibility(View.GONE);

                        if (textureView.hideTimer != null) {
                            textureView.hideTimer.cancel();
                        }
                    }
                }
            }
        }

    }

    /**
     * Boxed flag read by onFling to choose the events-screen fling check; it is false unless the
     * two-argument constructor found the events tag.
     */
    private Boolean isFromEventsFragment = false;
}
