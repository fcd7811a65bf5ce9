/*
 * Finds the quality dialog's root FrameLayout and its NumberPicker and keeps them for callers.
 * There are no variables, so a binding pass does nothing except clear the dirty flag. The
 * constructor maps the views and then invalidates once, so hasPendingBindings stays true until
 * that first pass runs.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratano.babymonitor.R;

public class DialogMonitorQualityBindingImpl extends DialogMonitorQualityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the picker's view id to slot 1, so mapBindings finds it by id instead of by binding
        // tag. The root takes slot 0.
        sViewsWithIds.put(R.id.qualityPicker, 1);
    }

    public DialogMonitorQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots match the two views cast in the private constructor: the root and the
        // picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogMonitorQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.NumberPicker) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses. Any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is all a pass needs to do.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
