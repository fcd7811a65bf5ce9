/*
 * Displays the name of an ItemSectionHeader in a TextView, where the name is an integer string
 * resource read from getSectionName. Setting data or invalidating sets a dirty bit and schedules a
 * rebind. executeBindings then reads and clears the bits under the instance lock, and calls
 * setText with that resource id when bit 0x1 or 0x2 is set. No observable field is registered, so
 * later changes inside the header object need another setData before they show.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSectionHeaderBindingImpl extends ItemSectionHeaderBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView sectionNameText;

    /**
     * Two views are mapped from the tree: index 0 is the root FrameLayout and index 1 is the
     * section-name TextView. Both are held as public fields here, since the parent class declares
     * none.
     */
    public ItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionNameText = (android.widget.TextView) bindings[1];
        this.sectionNameText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a full first bind whether or not setData is ever called.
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
        // Variable id 12 is routed to setData, and unknown ids return false.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property 12 notification goes out before the rebind request, and the rebind itself
        // is deferred rather than run here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Take the pending bits and zero them in one locked step, so updates made during this pass
        // are not cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data is null, the resource id stays 0 and is still handed to setText.
        int dataSectionName = 0;
        com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader data = mData;

        // Mask 0x3 means the data bit (0x1) or the force-all bit (0x2). After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.sectionName
                    dataSectionName = data.getSectionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) resolves the value as a string resource, not as a number to print.
            this.sectionNameText.setText(dataSectionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
