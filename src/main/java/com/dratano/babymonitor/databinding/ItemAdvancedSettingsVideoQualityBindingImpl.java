/*
 * Binds one video-settings list row to an ItemVideoSettings value. A seek bar and two text views
 * mirror three observables on it: bitrate, video mode and video quality. User edits flow back
 * through three inverse listeners. A long bit set records what is stale: 0x1, 0x2 and 0x4 mark the
 * three observables, 0x8 a new data object, and 0x10 a full invalidation that also installs the
 * listeners. setData, invalidateAll and the observable callbacks only set bits and request a
 * rebind; executeBindings later consumes the bits and writes the views. Three click listeners
 * share one callback that routes by source id to the data object's reset, video mode or video
 * quality functions.
 */
package com.dratano.babymonitor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemAdvancedSettingsVideoQualityBindingImpl extends ItemAdvancedSettingsVideoQualityBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Views that mapBindings finds by resource id rather than by tag, each mapped to its slot in
     * the bindings array; slots 0 to 4 hold the root and the four tag-located views, so the array
     * needs 9 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemTitleText, 5);
        sViewsWithIds.put(R.id.seekBarValue, 6);
        sViewsWithIds.put(R.id.videoModeText, 7);
        sViewsWithIds.put(R.id.videoQualityText, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener videoQualityClickListener;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on: reset is
     * 1, video mode 2 and video quality 3, as set in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener resetClickListener;
    @Nullable
    public final android.view.View.OnClickListener videoModeClickListener;
    /**
     * Runs when the seek bar's progress changes and copies the progress into
     * data.observableBitrate. If the data object or that observable is null, the change is dropped
     * and the model keeps its old value. Setting the observable reaches
     * onChangeDataObservableBitrate, which marks bit 0x4, so the next executeBindings writes the
     * same value back to the seek bar.
     */
    public androidx.databinding.InverseBindingListener seekBarListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.observableBitrate.get()
            //         is data.observableBitrate.set((int) callbackArg_0)
            int callbackArg_0 = seekBar.getProgress();
            // data.observableBitrate != null
            boolean dataObservableBitratejavaLangObjectNull = false;
            // data
            com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings data = mData;
            // data.observableBitrate
            androidx.databinding.ObservableInt dataObservableBitrate = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataObservableBitrate = data.getObservableBitrate();

                dataObservableBitratejavaLangObjectNull = (dataObservableBitrate) != (null);
                if (dataObservableBitratejavaLangObjectNull) {




                    // This write notifies every observer of the field, including this binding
                    // through registration slot 2.
                    dataObservableBitrate.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as seekBarListener for the video mode text: the view's current text, as a
     * String, is stored into data.observableVideoMode, and nothing happens while data or that
     * field is null.
     */
    public androidx.databinding.InverseBindingListener videoModeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.observableVideoMode.get()
            //         is data.observableVideoMode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(videoModeValue);
            // data.observableVideoMode != null
            boolean dataObservableVideoModejavaLangObjectNull = false;
            // data.observableVideoMode
            androidx.databinding.ObservableField<java.lang.String> dataObservableVideoMode = null;
            // data
            com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataObservableVideoMode = data.getObservableVideoMode();

                dataObservableVideoModejavaLangObjectNull = (dataObservableVideoMode) != (null);
                if (dataObservableVideoModejavaLangObjectNull) {




                    dataObservableVideoMode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the video quality text, writing into data.observableVideoQuality. The write
     * then marks bit 0x2 through onChangeDataObservableVideoQuality.
     */
    public androidx.databinding.InverseBindingListener videoQualityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.observableVideoQuality.get()
            //         is data.observableVideoQuality.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(videoQualityValue);
            // data.observableVideoQuality != null
            boolean dataObservableVideoQualityJavaLangObjectNull = false;
            // data.observableVideoQuality
            androidx.databinding.ObservableField<java.lang.String> dataObservableVideoQuality = null;
            // data
            com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataObservableVideoQuality = data.getObservableVideoQuality();

                dataObservableVideoQualityJavaLangObjectNull = (dataObservableVideoQuality) != (null);
                if (dataObservableVideoQualityJavaLangObjectNull) {




                    dataObservableVideoQuality.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 9-slot array, using
     * sViewsWithIds for the id-located views, before the private constructor unpacks it.
     */
    public ItemAdvancedSettingsVideoQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemAdvancedSettingsVideoQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 3 as the local field count because three observables are tracked through
        // updateRegistration, in slots 0 to 2; the argument order maps array slots onto the base
        // class's view fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views; the views found by id
        // through sViewsWithIds are not touched here.
        this.rootCardView.setTag(null);
        this.resetButton.setTag(null);
        this.seekBar.setTag(null);
        this.videoModeValue.setTag(null);
        this.videoQualityValue.setTag(null);
        setRootTag(root);
        // listeners
        this.videoQualityClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        this.resetClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        this.videoModeClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 belongs to every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x1f). It alone forces every view and listener to be rebound,
                // so any finer bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the lock pairs with the
            // snapshot-and-clear done there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it goes to setData; for any other id the value is
        // ignored and false tells the caller it was not consumed.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new data object refreshes all
            // three views and re-registers all three observables. It does not reinstall the
            // listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is video mode, 1 video quality,
        // 2 bitrate. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservableVideoMode(fieldId);
            case 1 :
                return onChangeDataObservableVideoQuality(fieldId);
            case 2 :
                return onChangeDataObservableBitrate(fieldId);
        }
        return false;
    }
    public final boolean onChangeDataObservableVideoMode(int fieldId) {
        // Only fieldId 0 marks the mode text stale with bit 0x1; any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataObservableVideoQuality(int fieldId) {
        // Same rule for video quality, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataObservableBitrate(int fieldId) {
        // Same rule for bitrate, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while the views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.observableVideoMode
        androidx.databinding.ObservableField<java.lang.String> dataObservableVideoMode = null;
        // data.observableVideoMode != null
        boolean dataObservableVideoModejavaLangObjectNull = false;
        // data.observableVideoMode.get()
        java.lang.String dataObservableVideoModeGet = null;
        // data.observableBitrate.get()
        int dataObservableBitrateGet = 0;
        // data.observableVideoQuality != null
        boolean dataObservableVideoQualityJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.observableVideoQuality
        androidx.databinding.ObservableField<java.lang.String> dataObservableVideoQuality = null;
        // data
        com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings data = mData;
        // data.observableVideoQuality.get()
        java.lang.String dataObservableVideoQualityGet = null;
        // data.observableBitrate
        androidx.databinding.ObservableInt dataObservableBitrate = null;
        // data.observableBitrate != null
        boolean dataObservableBitratejavaLangObjectNull = false;



        // 0x1f is the union of all five bits, so any pending change enters this block, and the
        // three inner masks then pick which observables to read. Example: if only the bitrate
        // observable fired, flags are 0x4; 0x4 & 0x1c is nonzero, while 0x4 & 0x19 and 0x4 & 0x1a
        // are both 0, so only the bitrate is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read data != null
                dataJavaLangObjectNull = (data) != (null);
                if ((dirtyFlags & 0x19L) != 0) {

                    if (dataJavaLangObjectNull) {
                        // read data.observableVideoMode
                        dataObservableVideoMode = data.getObservableVideoMode();
                    }
                    // Called even when the observable is null: it points slot 0 at the current
                    // field or drops it, so an observable left over from a replaced data object
                    // stops marking this row dirty.
                    updateRegistration(0, dataObservableVideoMode);
                    // read data.observableVideoMode != null
                    dataObservableVideoModejavaLangObjectNull = (dataObservableVideoMode) != (null);
                    // When data or the field is null, the mode string stays null and the text view
                    // is given null below.
                    if (dataObservableVideoModejavaLangObjectNull) {
                        // read data.observableVideoMode.get()
                        dataObservableVideoModeGet = dataObservableVideoMode.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (dataJavaLangObjectNull) {
                        // read data.observableVideoQuality
                        dataObservableVideoQuality = data.getObservableVideoQuality();
                    }
                    // Slot 1 follows the current video quality field in the same way as slot 0.
                    updateRegistration(1, dataObservableVideoQuality);
                    // read data.observableVideoQuality != null
                    dataObservableVideoQualityJavaLangObjectNull = (dataObservableVideoQuality) != (null);
                    if (dataObservableVideoQualityJavaLangObjectNull) {
                        // read data.observableVideoQuality.get()
                        dataObservableVideoQualityGet = dataObservableVideoQuality.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (dataJavaLangObjectNull) {
                        // read data.observableBitrate
                        dataObservableBitrate = data.getObservableBitrate();
                    }
                    // Slot 2 follows the bitrate field; without data or a field the progress stays
                    // 0, so the seek bar is set to 0 rather than left where it was.
                    updateRegistration(2, dataObservableBitrate);
                    // read data.observableBitrate != null
                    dataObservableBitratejavaLangObjectNull = (dataObservableBitrate) != (null);
                    if (dataObservableBitratejavaLangObjectNull) {
                        // read data.observableBitrate.get()
                        dataObservableBitrateGet = dataObservableBitrate.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener wiring runs only under bit 0x10, so it happens after invalidateAll, not on
            // every data or observable change. The reset button and both value texts use the
            // single-click helper.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.resetButton, resetClickListener);
            // Only the inverse listener is supplied, so the seek bar's start, stop and progress
            // callbacks are left empty and each user change reaches seekBarListener.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekBarListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.videoModeValue, videoModeClickListener);
            // The text watcher's before, on and after callbacks are null; only
            // videoModeandroidTextAttrChanged receives edits to the mode text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoModeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoModeandroidTextAttrChanged);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.videoQualityValue, videoQualityClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoQualityValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoQualityandroidTextAttrChanged);
        }
        // Runs when the bitrate, data or full-invalidation bit is set, using the value read in the
        // block above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, dataObservableBitrateGet);
        }
        // Runs when the mode, data or full-invalidation bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoModeValue, dataObservableVideoModeGet);
        }
        // Runs when the quality, data or full-invalidation bit is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoQualityValue, dataObservableVideoQualityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onResetClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataOnResetClick = null;
        // data
        com.dratano.babymonitor.ui.advance_settings.list.ItemVideoSettings data = mData;
        // data.onResetClick != null
        boolean dataOnResetClickJavaLangObjectNull = false;
        // data.onResetClick()
        kotlin.Unit dataOnResetClickCallbackArg_0 = null;
        // data.onVideoModeClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataOnVideoModeClick = null;
        // data.onVideoQualityClick != null
        boolean dataOnVideoQualityClickJavaLangObjectNull1 = false;
        // data.onVideoQualityClick
        kotlin.jvm.functions.Function0<kotlin.Unit> dataOnVideoQualityClick = null;
        // data.onVideoQualityClick()
        kotlin.Unit dataOnVideoQualityClickCallbackArg_0 = null;
        // data != null
        boolean dataJavaLangObjectNull2 = false;
        // data.onVideoModeClick != null
        boolean dataOnVideoModeClickJavaLangObjectNull = false;
        // data.onVideoModeClick()
        kotlin.Unit dataOnVideoModeClickCallbackArg_0 = null;



        // sourceId matches the id given to each OnClickListener in the constructor. The returned
        // Unit is kept only in a local and never read, and a click with a null data object or null
        // callback does nothing.
        switch(sourceId) {
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                        // read data.onVideoQualityClick
                        dataOnVideoQualityClick = data.getOnVideoQualityClick();


                    // data.onVideoQualityClick != null
                    dataOnVideoQualityClickJavaLangObjectNull1 = (dataOnVideoQualityClick) != (null);
                    if (dataOnVideoQualityClickJavaLangObjectNull1) {




                        dataOnVideoQualityClickCallbackArg_0 = dataOnVideoQualityClick.invoke();
                    }
                }
                break;
            }
            // Reset button, source id 1.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                        // read data.onResetClick
                        dataOnResetClick = data.getOnResetClick();


                    // data.onResetClick != null
                    dataOnResetClickJavaLangObjectNull = (dataOnResetClick) != (null);
                    if (dataOnResetClickJavaLangObjectNull) {




                        dataOnResetClickCallbackArg_0 = dataOnResetClick.invoke();
                    }
                }
                break;
            }
            // Video mode text, source id 2. It uses its own null flag but follows the same checks
            // as the other two cases.
            case 2: {
                // data != null
                dataJavaLangObjectNull2 = (data) != (null);
                if (dataJavaLangObjectNull2) {




                        // read data.onVideoModeClick
                        dataOnVideoModeClick = data.getOnVideoModeClick();


                    // data.onVideoModeClick != null
                    dataOnVideoModeClickJavaLangObjectNull = (dataOnVideoModeClick) != (null);
                    if (dataOnVideoModeClickJavaLangObjectNull) {




                        dataOnVideoModeClickCallbackArg_0 = dataOnVideoModeClick.invoke();
                    }
                }
                break;
            }
        }
    }
}
