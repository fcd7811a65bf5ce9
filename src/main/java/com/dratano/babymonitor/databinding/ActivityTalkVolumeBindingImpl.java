/*
 * Connects the talk-volume screen to a CameraTalkVolumeViewModel in both directions. The view
 * model's cameraSwitch and cameraVolume observable fields drive volumeSwitch and soundBar, and
 * user changes on those widgets are written back into the same fields. Setters and field-change
 * handlers mark bits in mDirtyFlags and request a rebind; executeBindings then re-reads only the
 * marked values, re-registers observation of the two fields and updates the widgets. Four callback
 * objects also route back and save clicks, seek-bar progress and switch changes to view-model
 * methods by source id, each doing nothing while mViewModel is null.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.BR;
import com.dratano.babymonitor.R;

public class ActivityTalkVolumeBindingImpl extends ActivityTalkVolumeBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnProgressChanged.Listener, com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id go to slots 5 to 12. Slots 0 to 4 are the root, backText,
        // volumeSwitch, soundBar and saveButton, as the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.bottomHintText, 8);
        sViewsWithIds.put(R.id.startVolumeImage, 9);
        sViewsWithIds.put(R.id.endVolumeImage, 10);
        sViewsWithIds.put(R.id.guideLineBottom, 11);
        sViewsWithIds.put(R.id.imageView, 12);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener soundBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes soundBar's current progress into viewModel.cameraVolume, and skips the write when
        // the view model or its field is null. The write fires onCameraVolumeChanged, so the next
        // binding pass pushes the same value back into soundBar through setProgress.
        @Override
        public void onChange() {
            // Inverse of viewModel.cameraVolume.get()
            //         is viewModel.cameraVolume.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = soundBar.getProgress();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cameraVolume != null
            boolean viewModelCameraVolumeJavaLangObjectNull = false;
            // viewModel.cameraVolume
            androidx.databinding.ObservableField<java.lang.Integer> viewModelCameraVolume = null;
            // viewModel
            com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCameraVolume = viewModel.getCameraVolume();

                viewModelCameraVolumeJavaLangObjectNull = (viewModelCameraVolume) != (null);
                if (viewModelCameraVolumeJavaLangObjectNull) {




                    // For example, a progress of 7 is boxed and stored as a cameraVolume of 7.
                    viewModelCameraVolume.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener volumeSwitchisChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors the seek-bar listener for volumeSwitch. It copies isChecked() into
        // viewModel.cameraSwitch when both exist, which in turn marks bit 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.cameraSwitch.get()
            //         is viewModel.cameraSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = volumeSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cameraSwitch != null
            boolean viewModelCameraSwitchJavaLangObjectNull = false;
            // viewModel.cameraSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCameraSwitch = null;
            // viewModel
            com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCameraSwitch = viewModel.getCameraSwitch();

                viewModelCameraSwitchJavaLangObjectNull = (viewModelCameraSwitch) != (null);
                if (viewModelCameraSwitchJavaLangObjectNull) {




                    viewModelCameraSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Click callback with source id 1, installed on backText. mCallback7 has id 4 for saveButton,
     * mCallback6 has id 3 for seek-bar progress, and mCallback5 has id 2 for the switch.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback6;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityTalkVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTalkVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for cameraSwitch and slot 1 for cameraVolume, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate the bound views.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        this.soundBar.setTag(null);
        this.volumeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dratano.babymonitor.generated.callback.OnProgressChanged(this, 3);
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        // Starts from a full invalidation, so the first pass installs the listeners and reads both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough here, because the masks 0xd and 0xe in executeBindings
                // both include it and so both fields are re-read.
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
        // 34 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both fields from the new model and move the
        // observation registrations to its fields, or drop them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers are the ones passed to updateRegistration in executeBindings.
                return onCameraSwitchChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCameraVolumeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change notification from the observed cameraSwitch marks bit 0x1, and returning true
     * reports that this binding needs a rebind. Only BR._all is handled.
     */
    public final boolean onCameraSwitchChanged(androidx.databinding.ObservableField<java.lang.Boolean> CameraSwitch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onCameraSwitchChanged, but for cameraVolume, and it marks bit 0x2.
     */
    public final boolean onCameraVolumeChanged(androidx.databinding.ObservableField<java.lang.Integer> CameraVolume, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so marks made while this pass
            // runs survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: the switch value stays null and
        // the volume stays 0.
        java.lang.Boolean viewModelCameraSwitchGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCameraSwitch = null;
        int viewModelCameraVolumeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCameraVolume = null;
        com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3, meaning a changed cameraSwitch value, a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraSwitch
                        viewModelCameraSwitch = viewModel.getCameraSwitch();
                    }
                    // Registration runs even when the field is null, which drops observation of
                    // any earlier field held in slot 0.
                    updateRegistration(0, viewModelCameraSwitch);


                    if (viewModelCameraSwitch != null) {
                        // read viewModel.cameraSwitch.get()
                        viewModelCameraSwitchGet = viewModelCameraSwitch.get();
                    }
            }
            // 0xe covers bits 1, 2 and 3 for cameraVolume. For example, after
            // onCameraVolumeChanged alone the flags are 0x2, so this block runs and the switch
            // block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraVolume
                        viewModelCameraVolume = viewModel.getCameraVolume();
                    }
                    updateRegistration(1, viewModelCameraVolume);


                    if (viewModelCameraVolume != null) {
                        // read viewModel.cameraVolume.get()
                        viewModelCameraVolumeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraVolume.get());
                    }
            }
        }
        // Listeners are installed only on a full invalidation, which happens from the constructor
        // and on any later invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, (android.view.View.OnClickListener) mCallback8);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, (android.view.View.OnClickListener) mCallback7);
            // The adapter forwards progress changes both to mCallback6 and to the inverse
            // listener. The two null arguments leave the start-tracking and stop-tracking hooks
            // unset.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.soundBar, null, null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) mCallback6, soundBarprogressAttrChanged);
            // Switch changes reach both mCallback5 and volumeSwitchisChecked through the single
            // listener that the adapter sets.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.volumeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback5, (androidx.databinding.InverseBindingListener) volumeSwitchisChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.soundBar, viewModelCameraVolumeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null cameraSwitch value unboxes to false, which leaves the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.volumeSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraSwitchGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 4 is saveButton and 1 is backText; ids 2 and 3 are routed to the other
        // callback methods.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // No widget value is passed on save; the view model works from its own fields,
                    // which the inverse listeners keep in step with the widgets.
                    viewModel.changeCameraVolume();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * The source id is not checked because only mCallback6 routes here. It passes the new progress
     * together with the switch's present state, e.g. moving to 40 while the switch is on calls
     * onVolumeLevelChange(40, true).
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // viewModel
        com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // volumeSwitch != null
            boolean volumeSwitchJavaLangObjectNull = (volumeSwitch) != (null);
            if (volumeSwitchJavaLangObjectNull) {
                // volumeSwitch.isChecked()
                volumeSwitch.isChecked();

                // viewModel.onVolumeLevelChange(callbackArg_1, volumeSwitch.isChecked())
                viewModel.onVolumeLevelChange(callbackArg_1, volumeSwitch.isChecked());
            }
        }
    }
    /**
     * Only mCallback5 routes here. It passes the new checked state together with the current
     * seek-bar progress to onVolumeStateChange.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // soundBar != null
            boolean soundBarJavaLangObjectNull = (soundBar) != (null);
            if (soundBarJavaLangObjectNull) {
                // soundBar.getProgress()
                soundBar.getProgress();

                // viewModel.onVolumeStateChange(callbackArg_1, soundBar.getProgress())
                viewModel.onVolumeStateChange(callbackArg_1, soundBar.getProgress());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraSwitch
        flag 1 (0x2L): viewModel.cameraVolume
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
