/*
 * Shows an ItemSectionHeader's section name, given as a string resource id, in the single TextView
 * inside a FrameLayout. setData records the header, sets dirty bit 0x1, notifies variable id 12
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and zeroes the
 * flags under the instance lock, then sets the text whenever either bit was pending.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader;

public class ItemTallSectionHeaderBindingImpl extends ItemTallSectionHeaderBinding  {

    // dirtyFlag
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemTallSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root FrameLayout and bindings[1] is the
        // TextView that receives the section name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTallSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first bind always writes the text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSectionName = 0;
        ItemSectionHeader data = mData;

        // If data is null, dataSectionName keeps its default of 0, and that value is still passed
        // to setText because the mask check does not look at data.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.sectionName
                    dataSectionName = data.getSectionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataSectionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setData, invalidateAll and executeBindings
            // use, so a bit set by any of them is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ItemSectionHeader Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; the object is cast to ItemSectionHeader and routed
        // through setData. Any other id returns false without changing state.
        if (12 == variableId) {
            setData((ItemSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
