/*
 * Implements the intro binding with a dirty-flag scheme: setters store a variable, set its bit in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears the bits to refresh
 * only the dependent views. The bits are 0x1 adapter, 0x2 page, 0x4 activity and 0x8 full refresh;
 * the full refresh also attaches the two click listeners. The next-button label and exit-text
 * label are derived from page and the adapter's count. The same two values decide in
 * _internalCallbackOnClick whether a click moves the ViewPager or opens the dashboard through the
 * activity. Flag updates happen under the object's lock, so setters and a binding pass can
 * interleave.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the guideline's id to slot 4 so mapBindings finds it by id; slots 0 to 3 are found
     * through the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineBottom, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Clicks on nextButton arrive with source id 2 through this listener; clicks on exitText
     * arrive with id 1 through mCallback3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-slot array: 0 root layout, 1 pager, 2 exit text, 3 next button, 4 guideline;
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the placeholder tags used to locate these views, so the views carry no leftover
        // tag.
        this.exitText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh, so the first binding pass sets both labels, the listeners
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask tested in executeBindings
                // (0xb, 0xa, 0x9, 0x8), so the next pass runs every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id; a variable of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids: 3 = adapter, 27 = page, 2 = activity
            if (3 == variableId) {
                setAdapter((com.dratano.babymonitor.ui.walkthrought.IntroViewPageAdapter) variable);
            }
            else if (27 == variableId) {
                setPage((Integer) variable);
            }
            else if (2 == variableId) {
                setActivity((com.dratano.babymonitor.ui.walkthrought.IntroActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 appears in no mask below, so this rebind changes no view; the new activity is used
     * on the next click.
     */
    public void setActivity(@Nullable com.dratano.babymonitor.ui.walkthrought.IntroActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // notifyPropertyChanged informs observers of this Bindable property. requestRebind
        // schedules executeBindings instead of running it at once.
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls in both mask 0x9 (pager adapter) and mask 0xb (next label), because the
     * last-page test needs the adapter's count.
     */
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.walkthrought.IntroViewPageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in masks 0xa and 0xb, so both labels refresh. It is outside 0x9, so a page
     * change leaves the pager's adapter alone.
     */
    public void setPage(@Nullable Integer Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.walkthrought.IntroViewPageAdapter adapter = mAdapter;
        java.lang.Integer page = mPage;
        java.lang.String nextButtonText = null;
        java.lang.String exitButtonText = null;
        int adapterCount = 0;
        int pageValue = 0;
        boolean isLastPage = false;
        boolean pageEquals0 = false;

        // Example: an adapter with 3 pages and page 2 gives adapterCount 3 and isLastPage true, so
        // the next button shows the dashboard title; page 1 gives the next label. A null adapter
        // gives count 0, so no page of 0 or more counts as last.
        if ((dirtyFlags & 0xbL) != 0) {

                // read adapter != null ? adapter.getCount() : 0
                adapterCount = ((adapter) != (null)) ? (adapter.getCount()) : (0);
            // read page
            pageValue = androidx.databinding.ViewDataBinding.safeUnbox(page);

                // read page == adapter.getCount() - 1
                isLastPage = (pageValue) == (adapterCount - 1);
            if((dirtyFlags & 0xbL) != 0) {
                if(isLastPage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read page == adapter.getCount() - 1 ? R.string.app_tutorial_view_dashboard_button_title : R.string.common_views_next_button
                nextButtonText = ((isLastPage) ? (nextButton.getResources().getString(R.string.app_tutorial_view_dashboard_button_title)) : (nextButton.getResources().getString(R.string.common_views_next_button)));

            // An adapter change alone skips this block and leaves exitButtonText null; the
            // matching setText below uses the same 0xa mask, so it is skipped as well.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read page == 0
                    pageEquals0 = (pageValue) == (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(pageEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read page == 0 ? R.string.app_tutorial_skip_button_title : R.string.common_views_back_button
                    exitButtonText = ((pageEquals0) ? (exitText.getResources().getString(R.string.app_tutorial_skip_button_title)) : (exitText.getResources().getString(R.string.common_views_back_button)));
            }
        }
        // Listeners are attached only on a full refresh. They read mActivity, mAdapter and mPage
        // at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.exitText.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitText, exitButtonText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        // Only a new adapter or a full refresh resets the pager's adapter; page changes never
        // reach the pager here.
        if ((dirtyFlags & 0x9L) != 0) {

            this.viewPager.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.dratano.babymonitor.ui.walkthrought.IntroActivity activity = mActivity;
        // adapter.getCount()
        int adapterCount = 0;
        // adapter
        com.dratano.babymonitor.ui.walkthrought.IntroViewPageAdapter adapter = mAdapter;
        // page == adapter.getCount() - 1
        boolean pageEqualsAdapterCount = false;
        // page
        java.lang.Integer page = androidx.databinding.ViewDataBinding.safeUnbox(mPage);
        // page == 0
        boolean pageEquals0 = false;
        // activity != null
        boolean activityNonNull = false;
        // adapter != null
        boolean adapterNonNull = false;


        // A null page counts as 0 when a button is clicked. It is unboxed with the same zero
        // default as in executeBindings.
        switch(sourceId) {
            // Next button. With a null adapter the click does nothing. Example with 3 pages: page
            // 2 opens the dashboard; page 0 moves the pager to item 1.
            case 2: {
                // adapter != null
                adapterNonNull = (adapter) != (null);
                if (adapterNonNull) {
                    adapterCount = adapter.getCount();
                    // page == adapter.getCount() - 1
                    pageEqualsAdapterCount = ((page.intValue()) == ((adapterCount) - (1)));
                    if (pageEqualsAdapterCount) {
                        // activity != null
                        activityNonNull = (activity) != (null);
                        if (activityNonNull) {

                            // On the last page a null activity means the click has no effect.
                            activity.showDashBoardActivity();
                        }
                    }
                    else {
                        // viewPager.setCurrentItem(page + 1)
                        if (viewPager != null) {
                            // page + 1
                            java.lang.Integer pagePlus1 = (page.intValue()) + (1);

                            // Moves the pager but does not write mPage; the labels and later
                            // clicks still use the old page until setPage is called.
                            viewPager.setCurrentItem(pagePlus1);
                        }
                    }
                }
                break;
            }
            // Exit text. Page 0 opens the dashboard, as the skip label suggests; any other page
            // steps back, e.g. page 2 to item 1. No adapter check is made on this path.
            case 1: {
                // page == 0
                pageEquals0 = ((page.intValue()) == (0));
                if (pageEquals0) {
                    // activity != null
                    activityNonNull = (activity) != (null);
                    if (activityNonNull) {

                        activity.showDashBoardActivity();
                    }
                }
                else {
                        // viewPager.setCurrentItem(page - 1)
                        if (viewPager != null) {
                            // page - 1
                            java.lang.Integer pageMinus1 = (page.intValue()) - (1);

                            viewPager.setCurrentItem(pageMinus1);
                        }

                }
                break;
            }
        }
    }
}
