/*
 * Shows or hides the divider's tick according to ItemBabyMomentDivider.isTimeTickShown. Bit 0x1
 * marks a new data object and 0x2 a full invalidation. Either bit passes the 0x3 mask in
 * executeBindings, which reads the flag and applies it in a single step.
 */
package com.dratano.babymonitor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemBabyMomentDividerBindingImpl extends ItemBabyMomentDividerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tick is found by id into slot 1 of the 2-slot array, and the root takes slot 0, so only
        // the root has a tag cleared in the constructor.
        sViewsWithIds.put(R.id.tick, 1);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemBabyMomentDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemBabyMomentDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: the divider exposes no observables, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first bind and any later invalidateAll re-read
                // the tick flag.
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
        // Only variable id 12 is accepted and routed to setData; any other id returns false.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 also passes 0x3, so a new data object re-evaluates the tick's visibility.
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
            mDirtyFlags = 0;
        }
        // data
        com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemBabyMomentDivider data = mData;
        // data.isTimeTickShown
        boolean dataIsTimeTickShown = false;



        if ((dirtyFlags & 0x3L) != 0) {


                // A null data object leaves dataIsTimeTickShown false, so setIsVisible receives
                // false for the tick.
                if (data != null) {
                    // read data.isTimeTickShown
                    dataIsTimeTickShown = data.isTimeTickShown();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setIsVisible(this.tick, dataIsTimeTickShown);
        }
    }
}
