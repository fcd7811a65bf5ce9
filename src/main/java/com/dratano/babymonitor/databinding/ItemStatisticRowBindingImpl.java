/*
 * Fills an item_statistic_row view from an ItemStatisticRow. The first TextView shows the string
 * resource named by getNameId, and the value TextView shows the string returned by getValue.
 * setData stores the row, sets dirty bit 0x1, notifies variable id 12 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings swaps the flags to zero under the lock and
 * writes both views whenever either bit is present. No observable fields are tracked, so
 * onFieldChange always returns false.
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

public class ItemStatisticRowBindingImpl extends ItemStatisticRowBinding  {

    // dirtyFlag
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemStatisticRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 is the name TextView and 2
        // is the value TextView, which is handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStatisticRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // All three tags are cleared before setRootTag, and invalidateAll comes last so the first
        // bind runs with every view assigned.
        this.value.setTag(null);
        setRootTag(root);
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

        // With null data, dataNameId stays 0 and dataValue stays null. Both are still written,
        // because the mask test does not depend on data.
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
            // The name goes through TextView.setText(int) as a resource id, while the value string
            // goes through TextViewBindingAdapter.setText, which takes a CharSequence.
            TextViewBindingAdapter.setText(this.value, dataValue);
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
