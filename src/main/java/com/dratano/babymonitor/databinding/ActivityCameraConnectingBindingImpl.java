/*
 * Implements the camera-connecting binding, whose only data-driven view is headerImage.
 * setImageResource stores the value, sets bit 0x1 and requests a rebind; executeBindings then
 * passes the unboxed id to headerImage.setImageResource. The other views are located once in the
 * constructor and receive no bound values.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityCameraConnectingBindingImpl extends ActivityCameraConnectingBinding  {

    /**
     * Assigns slots 2 to 10 of the 11-slot array to views found by id. Slot 0, the root layout,
     * and slot 1, headerImage, come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImageBackground, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.introText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.stateIcon, 9);
        sViewsWithIds.put(R.id.verticalDivider, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCameraConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCameraConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then casts each slot to the view at its constructor
        // position; for example, slot 1 becomes the ImageScaleView headerImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.dratano.babymonitor.ui.ImageScaleView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.headerImage.setTag(null);
        // The root layout has no field in the base class, so it is kept here from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, which passes the 0x3 test, so the first
        // rebind sets headerImage even if no resource was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setImageResource passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (18 == variableId) {
            setImageResource((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageResource(@Nullable java.lang.Integer ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock so that a concurrent setter's bit lands in
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageResource = mImageResource;
        int imageResourceUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox maps a null Integer to 0, so headerImage receives 0 when no resource has
            // been set.
            imageResourceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(imageResource);
        }
        // For example, setImageResource sets 0x1, and 0x1 & 0x3 is nonzero, so the image updates;
        // the initial 0x2 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerImage.setImageResource(imageResourceUnboxed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageResource
        flag 1 (0x2L): null
    flag mapping end*/
}
