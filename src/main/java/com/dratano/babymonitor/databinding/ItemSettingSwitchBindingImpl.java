/*
 * Provides two-way binding for a settings row with a switch. setData stores an ItemSettingsSwitch,
 * and executeBindings shows its icon, its name and the value of its ObservableBoolean. The inverse
 * listener writes the switch's checked state back into that same ObservableBoolean. Local slot 0
 * observes data.observableData through updateRegistration, so a set on it reaches onFieldChange
 * and raises bit 0x1. mDirtyFlags, guarded by synchronized(this), ties setData, observable changes
 * and executeBindings together.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingSwitchBindingImpl extends ItemSettingSwitchBinding {

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener settingsSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. It reads mData once and writes the state
        // back only if both data and its observableData are non-null, so a toggle with no data
        // changes nothing.
        @Override
        public void onChange() {
            // Inverse of data.observableData.get()
            //         is data.observableData.set(isSettingsSwitchChecked)
            boolean isSettingsSwitchChecked = settingsSwitch.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.observableData != null
            boolean dataDataObservableDataJavaLangObjectNull = false;
            // data.observableData
            androidx.databinding.ObservableBoolean dataDataObservableData = null;
            // data
            com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch data = mData;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.observableData
                dataDataObservableData = data.getObservableData();

                // data.observableData != null
                dataDataObservableDataJavaLangObjectNull = (dataDataObservableData) != (null);
                if (dataDataObservableDataJavaLangObjectNull) {


                    // Setting the observable raises bit 0x1 and a rebind; that pass finds the
                    // switch already in this state, so the change does not loop.
                    dataDataObservableData.set(isSettingsSwitchChecked);
                }
            }
        }
    };

    public ItemSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id-only table, because every view in this layout has a binding
        // expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observation slot 0 for data.observableData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemConstraintLayout.setTag(null);
        this.settingsSwitch.setTag(null);
        this.tagIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone refreshes everything, since executeBindings tests 0x7, 0x6 and
                // 0x4, and each mask includes it.
                mDirtyFlags = 0x4L;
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
        // 12: id of the "data" variable
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 rereads the icon, the name and the observable, but does not reinstall the
            // switch listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableDataObserve(fieldId);
        }
        return false;
    }
    public final boolean onChangeDataObservableDataObserve(int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the checked state depends on this bit, so the icon and the name are not
                    // reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so changes made during the pass raise
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int dataIconDrawable = 0;
        int dataItemName = 0;
        com.dratano.babymonitor.ui.camera_settings.list.ItemSettingsSwitch data = mData;
        androidx.databinding.ObservableBoolean dataDataObservableData = null;
        boolean dataDataObservableDataGet = false;

        // For example, after an observable-only change the flags are 0x1: this block rereads the
        // observable and its value, but skips the icon and the name, which need 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                    // read data.iconDrawable
                    dataIconDrawable = data.getIconDrawable();
                    // read data.itemName
                    dataItemName = data.getItemName();
            }

                if (data != null) {
                    // read data.observableData
                    dataDataObservableData = data.getObservableData();
                }
                // Moves slot 0 to the current observable and drops the previous one when the item
                // changes or becomes null, so a replaced item's observable no longer triggers
                // rebinds here.
                updateRegistration(0, dataDataObservableData);


                if (dataDataObservableData != null) {
                    // read data.observableData.get()
                    dataDataObservableDataGet = dataDataObservableData.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With null data or a null observable the value stays false, so the switch shows
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsSwitch, dataDataObservableDataGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The null first argument means the only
            // checked-change hook is the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, settingsSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.tagIcon, dataIconDrawable);
            // getItemName returns an int, so this is the resource-id form of setText.
            this.titleText.setText(dataItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observableData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
