package com.dratano.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.dratano.babymonitor.resources.PanelStyleables;

/**
 * A practical expandable/collapsable linear layout with a handle view and a
 * content view. The expansion and collapse of the content view can be animated.
 */
public class ExpandablePanel extends LinearLayout {

    /**
     * These are ids of child views, not of this layout. Both are required, and the constructor
     * throws if either is 0.
     */
    private final int handleId;
    private final int contentId;
    private View handleView;
    private View contentView;
    private boolean expanded = false;
    private int collapsedHeight = 0;
    private Context context;

    public int contentHeight = 0;
    private int animationDuration = 0;

    private OnExpandListener expandListener = new NoOpExpandListener();

    /**
     * Implement this interface in order to receive expand/collapse events from
     * the panel. Useful for saving the state of the control.
     */
    public interface OnExpandListener {
        void onExpand();

        void onCollapse();
    }

    public ExpandablePanel(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Loads the expandable panel attributes from the specified attribute set or
     * falls back to default values.
     *
     * @param context The context.
     * @param attrs   The attributes to apply to the view.
     */
    public ExpandablePanel(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load the expandable panel attributes
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                PanelStyleables.ExpandablePanel, 0, 0);

        // The indexes refer to positions in PanelStyleables.ExpandablePanel: 0 is duration
        // (default 500), 1 is collapsed height (default 0), 2 is the content id and 3 is the
        // handle id.
        collapsedHeight = (int) attributes.getDimension(1, 0.0f);
        animationDuration = attributes.getInteger(0, 500);

        // Check handle attribute.
        final int handleId = attributes
                .getResourceId(3, 0);

        if (handleId == 0) {
            throw new IllegalArgumentException(
                    "The handle attribute is required and must refer "
                            + "to a valid child.");
        }

        // Check content attribute.
        final int contentId = attributes
                .getResourceId(2, 0);

        if (contentId == 0) {
            throw new IllegalArgumentException(
                    "The content attribute is required and must refer "
                            + "to a valid child.");
        }

        this.handleId = handleId;
        this.contentId = contentId;

        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {

        try {
            super.onFinishInflate();

            // The expanded/collapsed button
            handleView = findViewById(handleId);

            if (handleView == null) {
                throw new IllegalArgumentException(
                        "The handle attribute is must refer to an"
                                + " existing child.");
            }

            // The content
            contentView = findViewById(contentId);

            if (contentView == null) {
                throw new IllegalArgumentException(
                        "The content attribute must refer to an"
                                + " existing child.");
            }

            // Don't show the content at start, unless the value of collapsed
            // height attribute is larger than 0.
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.height = collapsedHeight;
            contentView.setLayoutParams(lp);


            // Set the click listener for the handle.
            handleView.setOnClickListener(new ToggleClickListener());
        } catch (Exception e) {
            // The missing-child exceptions above are also caught here. Inflation continues with
            // that view left null.
            e.printStackTrace();
        }

    }

    /**
     * Assign a listener to be notified when the panel is expanded or
     * collapsed.
     *
     * @param listener The listener.
     */
    public void setOnExpandListener(OnExpandListener listener) {
        // A null listener makes every toggle throw before the animation starts. The exception is
        // caught and the panel keeps its state.
        expandListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        try {
            // A spec of 0 is UNSPECIFIED, so contentHeight becomes the content's natural, fully
            // expanded height, whatever height it currently has.
            contentView.measure(widthMeasureSpec,0);
            contentHeight=contentView.getMeasuredHeight();
            DebugLog.d("cHeight" , ""+contentHeight);
            DebugLog.d("cCollapseHeight" , ""+collapsedHeight);
            // If the content fits inside the collapsed height there is nothing to expand, so the
            // handle is hidden. When the heights are equal the handle stays visible.
            if (contentHeight < collapsedHeight) {
                handleView.setVisibility(View.GONE);
            } else {
                handleView.setVisibility(View.VISIBLE);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final class ToggleClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            try {
                Animation animation;

                // Both heights come from the most recent onMeasure. The listener fires when the
                // animation starts, not when it ends.
                if (expanded) {
                    animation = new HeightAnimation(contentHeight, collapsedHeight);
                    expandListener.onCollapse();
                } else {
                    animation = new HeightAnimation(collapsedHeight, contentHeight);
                    expandListener.onExpand();
                }

                animation.setDuration(animationDuration);
                contentView.startAnimation(animation);
                // This flips only after the animation starts. If anything above throws, the state
                // is left unchanged.
                expanded = !expanded;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private final class HeightAnimation extends Animation {

        private final int startHeight;
        private final int heightDelta;

        public HeightAnimation(int start, int end) {
            startHeight = start;
            heightDelta = end - start;
        }

        @Override
        protected final void applyTransformation(float interpolatedTime,
                                                 Transformation transformation) {

            try {
                // Worked example: from 120 to 300 the delta is 180, so at interpolatedTime 0.5 the
                // height is 120 + 90 = 210.
                final float newHeight = (startHeight + heightDelta * interpolatedTime);

                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                lp.height = (int) newHeight;
                contentView.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Tells the framework that this animation resizes the view.
         */
        @Override
        public final boolean willChangeBounds() {
            return true;
        }
    }

    private final class NoOpExpandListener implements OnExpandListener {

        @Override
        public final void onCollapse() {
            // Do nothing
        }

        @Override
        public final void onExpand() {
            // Do nothing
        }
    }

    /**
     * Takes effect on the next toggle.
     */
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Affects the next measure and the next toggle. The content's current height stays as it is
     * until then.
     */
    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
    }
}
