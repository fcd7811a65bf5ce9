/*
 * Binds one switch row of the advanced settings list to an ItemSettingsSwitch. executeBindings
 * shows the item's checked state and title, and a user toggle is forwarded to the item's
 * onCheckedChanged function. No observable is registered, so the views refresh only when setData
 * stores a new item (flag 0x1) or on a full invalidate (flag 0x2). The checked-change listener is
 * attached once, on the full pass.
 */
package com.dratano.babymonitor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class ItemAdvancedSettingsSwitchBindingImpl extends ItemAdvancedSettingsSwitchBinding implements com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ItemAdvancedSettingsSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 3 views by index: 0 the root layout, 1 the title text and 2 the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAdvancedSettingsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSwitch.setTag(null);
        this.itemTitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 1);
        // Queues the first full pass, which attaches the checked-change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with flag 0x2 alone; the mask 0x3 still
                // covers it, so the full pass refreshes all views.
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
        // variable id of "data"
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks a replaced item; both the checked state and the title are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setData call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsChecked = false;
        int dataTitle = 0;
        com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the switch unchecked and the title cleared.
                if (data != null) {
                    // read data.isChecked
                    dataIsChecked = data.isChecked();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSwitch, dataIsChecked);
            // A title of 0 clears the text instead of being used as a resource id.
            if (dataTitle != 0) this.itemTitleText.setText(dataTitle);
            else this.itemTitleText.setText(null);
        }
        // The listener is set only on a full pass, so replacing the item does not rebind it; the
        // callback reads mData each time it fires instead.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingExtensionsKt.setOnSingleCheckedChangedListener(this.itemSwitch, this.mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data
        com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSwitch data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // A toggle with no item bound is dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // read data.onCheckedChanged
            kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> dataOnCheckedChanged = data.getOnCheckedChanged();
            // data.onCheckedChanged != null
            boolean dataOnCheckedChangedJavaLangObjectNull = false;



            dataOnCheckedChangedJavaLangObjectNull = (dataOnCheckedChanged) != (null);
            if (dataOnCheckedChangedJavaLangObjectNull) {





                // The new checked state is passed on; the item's isChecked is not changed here, so
                // the next rebind shows whatever the item then reports.
                dataOnCheckedChanged.invoke(callbackArg_1);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
