/*
 * Binds the small info card layout to an ItemBabyMomentsInfoCard, following the same flag scheme
 * as the full-size card. setData stores the card, ORs in dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, writes the card's int title and description through TextView.setText(int),
 * which resolves them as string resource ids.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBabyMomentsInfoCardSmallBindingImpl extends ItemBabyMomentsInfoCardSmallBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemBabyMomentsInfoCardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots fill the casts below: 0 is the LinearLayout root, 1 the title view and 2 the
        // description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBabyMomentsInfoCardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes both texts whether or not a card was set.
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
        // Returns false for ids other than 12, so a caller can see that the variable was not
        // accepted.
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
            // Bit 0x1 marks a new card; OR-ing preserves the 0x2 bit if invalidateAll is still
            // unhandled.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 12, the same id setVariable accepts.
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
            // The swap happens inside the lock, so bits set by a concurrent setData are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Defaults of 0 remain when data is null, and they are what setText then receives.
        int dataTitle = 0;
        int dataDescription = 0;
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentsInfoCard data = mData;

        // Example: after setData only, the flags are 0x1 and 0x1 & 0x3 is nonzero, so both values
        // are read; with flags 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // Shares the 0x3 mask with the read block, so the texts are written in exactly the passes
        // that read them.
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
