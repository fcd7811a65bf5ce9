/*
 * Fills a card with two texts from an ItemBabyMomentsInfoCard. setData stores the card, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, reads the card's title and
 * description. Both are ints and go to setText(int), so TextView treats them as string resource
 * ids rather than literal text.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBabyMomentsInfoCardBindingImpl extends ItemBabyMomentsInfoCardBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemBabyMomentsInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the TextView that gets the title, and 2 the
        // TextView that gets the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBabyMomentsInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes both texts even before setData is called.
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
        // Any id other than 12 returns false and leaves mData unchanged.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Taking and clearing the flags together means a setData call during the pass sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Both stay 0 when data is null, and these zeros are then passed to setText.
        int dataTitle = 0;
        int dataDescription = 0;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard data = mData;

        // Mask 0x3: flags 0x1 from setData, or 0x2 from invalidateAll, both re-read and rewrite
        // the texts, while flags 0 leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // Same mask as the read block, so values are written only in a pass that just read them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataTitle);
            this.mboundView2.setText(dataDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
