/*
 * Drives a sensitivity settings card from an ItemSensitivityModel and an ObservableInt, in both
 * directions. Forward, setters and observable changes set bits in mDirtyFlags (0x1
 * item.switchValue, 0x2 normalizeValue, 0x4 item, 0x8 everything) and request a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the views
 * whose masks match. Backward, two InverseBindingListeners, attached on the first full pass, copy
 * the bar progress into normalizeValue and the switch state into item.switchValue.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.dratano.babymonitor.R;

public class ItemSensitivitySettingsBindingImpl extends ItemSensitivitySettingsBinding {

    /**
     * Views without a binding expression are found by id. The description text is placed at index
     * 6 of the mapped array, and it is the one view whose tag the constructor does not clear.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemDescriptionText, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCardView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener soundBarProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the bar's progress changes and copies the progress into the current
        // normalizeValue, doing nothing if none is set. The observable's own notification then
        // schedules a rebind of the bar.
        @Override
        public void onChange() {
            // Inverse of normalizeValue.get()
            //         is normalizeValue.set((int) progress)
            int progress = soundBar.getProgress();
            // Set it as a temporal variable first, to check for null later
            androidx.databinding.ObservableInt temp = mNormalizeValue;
            if (temp != null) { temp.set(progress);
            }
        }
    };
    /**
     * Same pattern for the switch: the checked state is written into item.switchValue. Nothing
     * happens when either the item or its switchValue is null.
     */
    public androidx.databinding.InverseBindingListener switchViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.switchValue.get()
            //         is item.switchValue.set(switchView.isChecked())
            boolean isChecked = switchView.isChecked();
            // Get reference to the variable first
            com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel item = mItem;
            if (item != null) {
                    androidx.databinding.ObservableBoolean itemSwitchValue =
                        item.getSwitchValue();
                    if (itemSwitchValue != null) { itemSwitchValue.set(isChecked);
                    }
            }
        }
    };

    public ItemSensitivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: indexes 0 to 5 come from binding tags and index 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSensitivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots (item.switchValue and normalizeValue). The array
        // indexes here fix which view fills each parent field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.endVolumeImage.setTag(null);
        this.itemTitleText.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.soundBar.setTag(null);
        this.startVolumeImage.setTag(null);
        this.switchView.setTag(null);
        // setRootTag lets the binding be retrieved from the root view later.
        setRootTag(root);
        // Sets only the 0x8 bit. The masks 0xd, 0xc and 0xa all include it, so the first pass
        // refreshes every view and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough, because every update mask already
                // tests 0x8.
                mDirtyFlags = 0x8L;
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
        // Id 19 maps to item and 25 to normalizeValue. Anything else returns false and leaves the
        // binding untouched.
        if (19 == variableId) {
            setItem((com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel) variable);
        }
        else if (25 == variableId) {
            setNormalizeValue((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel Item) {
        // The item itself is not registered as an observable. Only its switchValue is, and that
        // registration happens inside executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setNormalizeValue(@Nullable androidx.databinding.ObservableInt NormalizeValue) {
        // Moves slot 1's listener from the previous observable to this one, or removes it for
        // null. Only the current value can then mark the bar dirty.
        updateRegistration(1, NormalizeValue);
        this.mNormalizeValue = NormalizeValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for item.switchValue and 1 for
        // normalizeValue. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeItemSwitchValue(fieldId);
            case 1 :
                return onFieldChangeNormalizeValue(fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, so it requests a rebind. With only
     * bit 0x1 set, 0x1 & 0xd is non-zero while 0x1 & 0xc and 0x1 & 0xa are zero, so only the
     * checked state and the enabled state of the bar and icons are refreshed.
     */
    public final boolean onFieldChangeItemSwitchValue(int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeNormalizeValue(int fieldId) {
        // Bit 0x2 matches only mask 0xa, so a change to the bar value refreshes the progress and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a change that arrives mid-pass sets new bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.camera_notification.ItemSensitivityModel item = mItem;
        androidx.databinding.ObservableInt normalizeValue = mNormalizeValue;

        boolean itemSwitchValueGet = false;
        int normalizeValueGet = 0;
        int itemIconRes = 0;
        androidx.databinding.ObservableBoolean itemSwitchValue = null;
        int itemTitle = 0;

        // 0xd = 0x1 | 0x4 | 0x8. The switch state is re-read when the switch value, the item or
        // everything changed, but not when only normalizeValue changed.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc = 0x4 | 0x8. Icon and title depend on the item alone, so a switch toggle (0x1)
            // skips them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
                if (item != null) {
                    // read item.switchValue
                    itemSwitchValue = item.getSwitchValue();
                }
                // Re-registers slot 0 each time this block runs, so a new item or a replaced
                // switchValue is observed and the old one is dropped. Passing null, when the item
                // or its switchValue is null, just removes the listener.
                updateRegistration(0, itemSwitchValue);


                if (itemSwitchValue != null) {
                    // read item.switchValue.get()
                    itemSwitchValueGet = itemSwitchValue.get();
                }
        }
        // 0xa = 0x2 | 0x8. For example, after setNormalizeValue the flags are 0x2, and only this
        // block and the progress update below run.
        if ((dirtyFlags & 0xaL) != 0) {



                if (normalizeValue != null) {
                    // read normalizeValue.get()
                    normalizeValueGet = normalizeValue.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A switch value that is off or missing disables both icons and the bar, so the bar
            // can't be moved while the switch is off.
            this.endVolumeImage.setEnabled(itemSwitchValueGet);
            this.soundBar.setEnabled(itemSwitchValueGet);
            this.startVolumeImage.setEnabled(itemSwitchValueGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, itemSwitchValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.endVolumeImage, itemIconRes);
            // A title id of 0, which is also the value when the item is null, clears the text
            // instead of being looked up as a resource.
            if (itemTitle != 0) this.itemTitleText.setText(itemTitle);
            else this.itemTitleText.setText(null);
            com.dratano.babymonitor.ext.data_binding.ImageViewBindingExtensionsKt.src(this.startVolumeImage, itemIconRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Progress falls back to 0 when normalizeValue is null.
            SeekBarBindingAdapter.setProgress(this.soundBar, normalizeValueGet);
        }
        // The listeners are attached only on a full pass, and later partial passes leave them in
        // place. They read the current mNormalizeValue and mItem when each event fires.
        if ((dirtyFlags & 0x8L) != 0) {
            // The nulls leave the other seek bar callbacks unset. Only the progress-change
            // listener feeds the inverse binding.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.soundBar, null, null, null, soundBarProgressAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchViewandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.switchValue
        flag 1 (0x2L): normalizeValue
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
