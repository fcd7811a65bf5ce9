/*
 * Binds an ItemCustomerSupport model onto a support list row made of a ConstraintLayout root, a
 * tag icon, a title text and a subtitle text. setData, or setVariable with id 12, stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and requests
 * one too. executeBindings takes and clears the flags under the object lock and, when either bit
 * is set, reads the model's four values and writes them into the views. All views come from a
 * five-slot array filled by mapBindings.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemCustomerSupportBindingImpl extends ItemCustomerSupportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // forwardIcon has no binding expression, so it is located through this id table and lands
        // in slot 4 of the bindings array; slots 0 to 3 are filled without the table.
        sViewsWithIds.put(R.id.forwardIcon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemCustomerSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, and the slot order decides which view
        // each cast in the private constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to react to,
        // plus the views from slots 4, 1 and 2 for the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag reset to null once it has been resolved, so no lookup tag
        // stays on the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1, but both bits lead to the
                // same full write of all views, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for data; any other id returns false so the caller knows this
        // layout has no such variable.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.model.ItemCustomerSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.model.ItemCustomerSupport Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told about the new value first, then requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData arriving during this pass sets a
            // fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSubTitle = 0;
        int dataIconDrawable = 0;
        com.dratano.babymonitor.model.ItemCustomerSupport data = mData;
        int dataTitle = 0;
        android.view.View.OnClickListener dataOnItemClickListener = null;

        // Mask 0x3 covers both bits: setData alone gives 0x1 and invalidateAll gives 0x2, and
        // either one passes. With null data the locals keep 0 and null and are still written
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.iconDrawable
                    dataIconDrawable = data.getIconDrawable();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.onItemClickListener
                    dataOnItemClickListener = data.getOnItemClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root receives the model's click listener, which is null when the model or its
            // listener is null.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.mboundView0, dataOnItemClickListener);
            this.mboundView3.setText(dataSubTitle);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.tagIcon, dataIconDrawable);
            this.titleText.setText(dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
