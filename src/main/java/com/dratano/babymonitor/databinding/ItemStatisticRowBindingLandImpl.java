/*
 * A second implementation of ItemStatisticRowBinding whose members match
 * ItemStatisticRowBindingImpl statement for statement and differ only in the class name. It maps a
 * LinearLayout root, a name TextView and the value TextView. It writes the row's name resource id
 * and value string into them whenever dirty bit 0x1 (new data from setData) or 0x2 (full refresh
 * from invalidateAll) is pending, and clears the bits under the instance lock before reading
 * mData.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticRow;

public class ItemStatisticRowBindingLandImpl extends ItemStatisticRowBinding  {

    // dirtyFlag
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemStatisticRowBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must match the views indexed below: 0 is the root, 1 is the name text and
        // 2 is the value text passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStatisticRowBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Starting from all ones, the flags become exactly 0x2 here, so the first executeBindings
        // writes both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataNameId = 0;
        ItemStatisticRow data = mData;
        java.lang.String dataValue = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // getters are read when data is non-null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.nameId
                    dataNameId = data.getNameId();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(dataNameId);
            TextViewBindingAdapter.setText(this.value, dataValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked. Any set bit, whether from setData or invalidateAll,
            // counts as pending.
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
    public void setData(@Nullable ItemStatisticRow Data) {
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
        // Returns true only for id 12, after casting the object to ItemStatisticRow; a different
        // type passed with that id throws ClassCastException. Any other id leaves mData untouched
        // and returns false.
        if (12 == variableId) {
            setData((ItemStatisticRow) variable);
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
