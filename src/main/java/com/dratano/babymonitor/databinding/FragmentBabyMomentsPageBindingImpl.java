/*
 * Declares the page binding whose only bound value is the RecyclerView adapter.
 * setBabyMomentsAdapter stores the adapter, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later takes the flags and clears them under
 * the lock, and if either bit is set it hands the current adapter to the RecyclerView.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBabyMomentsPageBindingImpl extends FragmentBabyMomentsPageBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public FragmentBabyMomentsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentBabyMomentsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on the two views that take part in the mapping; they are the only slots
        // this binding has.
        this.babyMomentsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first executeBindings pushes the adapter even if none
        // was set; in that case setAdapter receives null.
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
        if (4 == variableId) {
            setBabyMomentsAdapter((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.BabyMomentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 4, so a caller can tell that this binding holds
            // no variable with that id.
            return variableSet;
    }

    @Override
    public void setBabyMomentsAdapter(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.BabyMomentsAdapter BabyMomentsAdapter) {
        this.mBabyMomentsAdapter = BabyMomentsAdapter;
        synchronized(this) {
            // Bit 0x1 records an adapter change; OR-ing it in keeps a 0x2 bit from invalidateAll
            // that has not been handled yet.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one synchronized step means that a change made
            // during this pass sets new bits and is handled by a later pass.
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.BabyMomentsAdapter babyMomentsAdapter = mBabyMomentsAdapter;

        // Mask 0x3 covers both bits. Flags 0x1 after setBabyMomentsAdapter, or 0x2 after
        // invalidateAll, both reach setAdapter, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.babyMomentsRecyclerView.setAdapter(babyMomentsAdapter);
        }
    }
}
