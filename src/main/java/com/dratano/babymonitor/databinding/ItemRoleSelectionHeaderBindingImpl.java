/*
 * Connects an ItemRoleSelectionHeader to the header layout by copying its text into the
 * explanation TextView. setData stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. Later, executeBindings takes and clears the dirty bits under the
 * instance lock and pushes the text when either bit is set. No observable fields are tracked, so
 * changes inside a header object that is already set are not seen until setData or invalidateAll
 * runs again.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRoleSelectionHeaderBindingImpl extends ItemRoleSelectionHeaderBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and collects the two tagged views into an array:
     * index 0 is the root FrameLayout and index 1 is the explanation TextView.
     */
    public ItemRoleSelectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRoleSelectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags used during mapping so they are not left on the views.
        this.explanationTextView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass, whenever it runs, writes the initial (possibly
        // null) data into the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the force-all flag. Plain assignment is enough here because the
                // update mask 0x3 covers both bits anyway.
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
        // 12 is the variable id this layout routes to setData. Any other id returns false, so
        // callers can tell the variable doesn't belong to this layout.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that property 12 changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset the flags in one locked step. A setData that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader data = mData;

        // Mask 0x3 covers both the data bit and the force-all bit. For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, dataText stays null and the TextView is given null text.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationTextView, dataText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
