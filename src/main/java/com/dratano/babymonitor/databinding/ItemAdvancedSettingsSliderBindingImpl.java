/*
 * Binds one slider row of the advanced settings list to an ItemSettingsSlider: a title, a seek
 * bar, a text showing the current value, and a reset button. Values flow both ways through the
 * item's ObservableInt. executeBindings pushes it into the seek bar and value text, and
 * progressListener writes seek bar moves back into it. A change to that observable sets dirty flag
 * 0x1, replacing the item sets 0x2, and a full invalidate sets 0x4. executeBindings reads and
 * clears these flags to decide which views to refresh.
 */
package com.dratano.babymonitor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class ItemAdvancedSettingsSliderBindingImpl extends ItemAdvancedSettingsSliderBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener progressListener = new androidx.databinding.InverseBindingListener() {
        // Inverse direction: the seek bar's current progress is copied into data's ObservableInt.
        // If there is no item, or it has no observable, the user's move is not stored anywhere.
        @Override
        public void onChange() {
            // inverse of data.observableValue.get()
            int progress = seekBar.getProgress();
            com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider data = mData;
            if (data != null) {
                androidx.databinding.ObservableInt dataObservableValue = data.getObservableValue();
                if (dataObservableValue != null) {
                    dataObservableValue.set(progress);
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    public final android.widget.TextView resetButton;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemAdvancedSettingsSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the 5 views of the layout by index: 0 the root card, 1 the title, 2
        // the reset button, 3 the seek bar and 4 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemAdvancedSettingsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, index 0, which executeBindings
        // registers for data.observableValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemTitleText.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton = (android.widget.TextView) bindings[2];
        this.resetButton.setTag(null);
        this.seekBar.setTag(null);
        this.seekBarValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass, which also installs the click and seek bar
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial all-ones value, so only flag 0x4
                // is left; every mask tested in executeBindings includes 0x4, so a full pass still
                // refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including one raised by the observable between passes, counts as
            // pending work.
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
            setData((com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 means the item itself was replaced, so the title must be read again as well
            // as the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableValue(fieldId);
        }
        return false;
    }
    public final boolean onChangeDataObservableValue(int fieldId) {
        // Only field id 0 on the observable marks flag 0x1, and returning true asks for a rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObservableValueToString = null;
        int dataTitle = 0;
        int dataObservableValueInt = 0;
        com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider data = mData;
        androidx.databinding.ObservableInt dataObservableValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The title is read only when the item was replaced or on a full pass; a
                // value-only change (flag 0x1 alone) skips it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }


                if (data != null) {
                    // read data.observableValue
                    dataObservableValue = data.getObservableValue();
                }
                // Re-registering on every pass moves the listener to the new item's observable
                // when data changes, or drops it when the observable is null.
                updateRegistration(0, dataObservableValue);


                if (dataObservableValue != null) {
                    // read data.observableValue.get()
                    dataObservableValueInt = dataObservableValue.get();
                }


                // read String.valueOf(data.observableValue.get())
                dataObservableValueToString = java.lang.String.valueOf(dataObservableValueInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A title of 0 clears the text instead of being passed as a resource id.
            if (dataTitle != 0) this.itemTitleText.setText(dataTitle);
            else this.itemTitleText.setText(null);
        }
        // Listeners are wired only on a full pass (flag 0x4), not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingExtensionsKt.setOnSingleClickListener(this.resetButton, this.mCallback1);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, progressListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: dragging to 40 runs progressListener, which sets the observable to 40; flag
            // 0x1 then triggers this block, leaving progress at 40 and setting the text to "40".
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, dataObservableValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekBarValue, dataObservableValueToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.dratano.babymonitor.ui.advance_settings.list.ItemSettingsSlider data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Without an item there is no default to restore, so the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            if (seekBar != null) {
                // read data.defaultValue
                int dataDefaultValue = data.getDefaultValue();


                // Setting the progress fires the seek bar listener installed in executeBindings,
                // which writes the default back into the item's observable and so refreshes the
                // value text.
                seekBar.setProgress(dataDefaultValue);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.observableValue
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
