/*
 * Connects the live-stream fragment layout to a CameraInfo, a main view model and a live-stream
 * view model through Android data binding. Each setter records its variable as a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, and pushes only the affected values into the views and the included player bar. Flag bits
 * are 0x1 for a player bar change, 0x2 for data, 0x4 for the main view model, 0x8 for the view
 * model, and 0x10 for the one-time listener setup. The click callbacks made in the constructor
 * return by source id to the _internalCallback methods, which forward to the view model.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnClickListener1.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots, the same size mapBindings fills. The include entry at index 0
        // says the root view (slot 0) holds include_player_bar, and that its binding goes in slot
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_player_bar"},
            new int[] {8},
            new int[] {com.dratano.babymonitor.R.layout.include_player_bar});
        // Views that are found by id rather than by binding tag get fixed slots 9 to 17. These
        // indexes must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.statusOverlayView, 9);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.viewForHiding, 10);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.informationBar, 11);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.openArrowView, 12);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.closedQuickSettingsGuideline, 13);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.twoWayTalkOverlay, 14);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.buttonsContainer, 15);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.twoWayTalkVisualization, 16);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.landscapeVisibleGroup, 17);
    }
    // bit flags of bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * This is a ZoomableTextureView listener rather than a View one. Its clicks arrive in
     * _internalCallbackOnClicked, which gets no View argument.
     */
    @Nullable
    public final com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.ZoomableTextureView.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills an 18-slot array with every bound view and the
     * include binding.
     */
    public FragmentLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed object, the player bar include, which
        // is local field 0 in onFieldChange. Each argument is cast from its fixed slot, and slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StreamInfoBarView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.LiveStreamOverlayView) bindings[4]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.OpenArrowView) bindings[12]
            , (com.dratano.babymonitor.databinding.IncludePlayerBarBinding) bindings[8]
            , (com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView) bindings[9]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.LiveStreamOverlayView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[14]
            , (com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.ui.TalkVisualizationView) bindings[16]
            , (android.view.View) bindings[10]
            , (com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.ZoomableTextureView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.constraintLayout.setTag(null);
        this.messageOverlay.setTag(null);
        this.quickSettingsView.setTag(null);
        this.snapshotButton.setTag(null);
        this.stoppedOverlay.setTag(null);
        this.streamPreview.setTag(null);
        this.talkButton.setTag(null);
        this.zoomableTextureView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        // The number given to each listener comes back as sourceId. Id 1 goes to
        // _internalCallbackOnClicked, and ids 2 to 5 select the cases in _internalCallbackOnClick.
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener1(this, 1);
        mCallback4 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Sets the first flags, so the first executeBindings attaches the listeners and applies
        // every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x10 matches
                // every mask tested in executeBindings (0x12, 0x14, 0x10, 0x18), so each block
                // runs. For example, 0x10 & 0x12 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The include has its own flags, so it must be invalidated too, or its bindings would not
        // rerun.
        playerBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included player bar still has work.
        if (playerBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 12, 21 and 34 match the numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo) variable);
        }
        else if (21 == variableId) {
            setMainViewModel((com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read previewUrl and cameraProductNo again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding which property changed, then asks for executeBindings to
        // be scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the talk press and release listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings hand the new view model to the player bar include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included binding observes with the same owner
        // as this one.
        playerBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the player bar include. No other local fields exist, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerBarInclude(fieldId);
        }
        return false;
    }
    public final boolean onChangePlayerBarInclude(int fieldId) {
        // Field id 0 stands for a change to the whole object. Setting 0x1 and returning true marks
        // this binding dirty.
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
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs while the views
            // are being updated then marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the matching source is null. With no data, the quick
        // settings view and the preview both receive null.
        java.lang.String dataGetPreviewUrl = null;
        java.lang.String dataGetCameraProductNo = null;
        com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo data = mData;
        com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel mainViewModel = mMainViewModel;
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel viewModel = mViewModel;
        com.dratano.babymonitor.ext.listeners.OnReleasedListener mainViewModelOnTalkPressedListenerGetOnTalkReleasedListener = null;
        com.dratano.babymonitor.ext.listeners.OnPressedListener mainViewModelOnTalkPressedListenerGetOnTalkPressedListener = null;

        // 0x12 means the data changed or everything was invalidated. After only setData,
        // dirtyFlags is 0x2, so 0x2 & 0x12 is non-zero and this block runs. But 0x2 & 0x10 is 0,
        // so the listeners are not attached again.
        if ((dirtyFlags & 0x12L) != 0) {

                if (data != null) {
                    // read data.previewUrl
                    dataGetPreviewUrl = data.getPreviewUrl();
                    // read data.cameraProductNo
                    dataGetCameraProductNo = data.getCameraProductNo();
                }
        }
        // 0x14 means the main view model changed or a full invalidate happened. With a null main
        // view model, both talk listeners stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.onTalkReleasedListener
                    mainViewModelOnTalkPressedListenerGetOnTalkReleasedListener = mainViewModel.getOnTalkReleasedListener();
                    // read mainViewModel.onTalkPressedListener
                    mainViewModelOnTalkPressedListenerGetOnTalkPressedListener = mainViewModel.getOnTalkPressedListener();
                }
        }
        // Only invalidateAll sets 0x10. The callback fields are final, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.messageOverlay, mCallback4);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.snapshotButton, mCallback5);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.stoppedOverlay, mCallback3);
            this.streamPreview.setOnClickListener(mCallback2);
            this.zoomableTextureView.setOnClickListener(mCallback1);
        }
        // 0x18 means the view model was set or a full invalidate happened. The player bar receives
        // the same LiveStreamViewModel.
        if ((dirtyFlags & 0x18L) != 0) {

            this.playerBarInclude.setViewModel(viewModel);
        }
        // The values were read in the earlier 0x12 block, and the views are written here. A null
        // data object therefore clears the product number and the preview URL.
        if ((dirtyFlags & 0x12L) != 0) {

            this.quickSettingsView.setCameraProductNo(dataGetCameraProductNo);
            com.dratano.babymonitor.utils.media.ImageLoader.loadBlurredImage(this.streamPreview, dataGetPreviewUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The press and release listeners are applied together, and either one may be null.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnTouchListener(this.talkButton, mainViewModelOnTalkPressedListenerGetOnTalkPressedListener, mainViewModelOnTalkPressedListenerGetOnTalkReleasedListener);
        }
        // The include's pending bindings run after this binding's own, so the view model passed
        // above is already in place.
        executeBindingsOn(playerBarInclude);
    }
    /**
     * This is reached only from the id-1 listener on the zoomable texture view, so sourceId is not
     * checked. mViewModel is copied once so that the null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClicked(int sourceId) {
        // localize variables for thread safety
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

                    viewModel.onStreamVideoClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 5 is the snapshot button, 3 the stopped overlay (play), 4 the message overlay, and 2
        // the stream preview. Any other id does nothing, and a null view model makes every case a
        // no-op.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSnapshotClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOverlayClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStreamVideoClicked();
                }
                break;
            }
        }
    }
}
