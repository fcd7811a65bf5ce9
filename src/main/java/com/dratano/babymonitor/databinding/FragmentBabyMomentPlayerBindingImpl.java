/*
 * Binding for the player layout, which has no variables. It resolves the root ConstraintLayout and
 * the two id'd views from a three-slot array and clears the root's tag. Its dirty state only
 * tracks the full invalidation, and binding simply clears that state.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class FragmentBabyMomentPlayerBindingImpl extends FragmentBabyMomentPlayerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the player and status overlay views. Slot 0 is the root, which is
        // read separately into mboundView0.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.statusOverlayView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State
    public long mDirtyFlags = -1L;

    public FragmentBabyMomentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentBabyMomentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.ZoomableExoPlayerView) bindings[1]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been bound, then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets, so hasPendingBindings is true only
                // between an invalidation and the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so binding just clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
