/*
 * Binds an ItemStatisticHeader to a layout with a FrameLayout root and one TextView, whose text is
 * set from the header's title string resource id. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, and updates the TextView only when one of them is set.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticHeader;

public class ItemStatisticHeaderBindingImpl extends ItemStatisticHeaderBinding  {

    // dirtyFlag
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemStatisticHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped out of root: bindings[0] is the root FrameLayout and bindings[1] is
        // the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemStatisticHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Both views have their tags cleared before the root tag is set. invalidateAll runs last,
        // so the first bind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked block means a setData that races with
            // this method either lands before the copy or leaves a fresh pending bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTitleId = 0;
        ItemStatisticHeader data = mData;

        // Mask 0x3 covers both bits. After setData alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rewritten. With null data, dataTitleId keeps its default of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.titleId
                    dataTitleId = data.getTitleId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataTitleId);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ItemStatisticHeader Data) {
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
        if (12 == variableId) {
            setData((ItemStatisticHeader) variable);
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
