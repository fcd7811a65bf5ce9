/*
 * Implements the background-audio binding by tracking changed inputs in a bit mask and, on rebind,
 * applying them to the volume switch and wiring the click and checked-change callbacks. Three
 * callback objects carry numeric source ids back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged. Those methods forward back, save and switch events to the
 * view model along with the current camera serial. The switch is bound both ways: its checked
 * state is read from viewModel.cameraSwitch, and volumeSwitchAttrChanged writes user toggles back
 * into that field. Setters and observable changes only set flags and request a rebind;
 * executeBindings does the view work after taking the flags under the object's lock.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;

public class ActivityCameraBackgroundAudioBindingImpl extends ActivityCameraBackgroundAudioBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener, com.dratano.babymonitor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Assigns slots 4 to 11 of the bindings array to views found by id. Slots 0 to 3 (root,
     * backText, volumeSwitch, saveButton) are found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.bottomHintText, 7);
        sViewsWithIds.put(R.id.sampleImage, 8);
        sViewsWithIds.put(R.id.noAudioCardView, 9);
        sViewsWithIds.put(R.id.guideLineBottom, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    /**
     * Carries source id 3, which _internalCallbackOnClick routes to onSaveClick; go by the id, not
     * the field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Carries source id 1, which _internalCallbackOnClick routes to onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Carries source id 2; every checked change goes to onVolumeStateChange whatever the id.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ActivityCameraBackgroundAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-slot array, one slot per view cast
        // in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityCameraBackgroundAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched, just viewModel.cameraSwitch. Each slot
        // is cast to the view at its constructor position; for example, slot 2 becomes
        // volumeSwitch.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        this.volumeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnCheckedChangeListener(this, 2);
        // The field initializer set every bit; this narrows the mask to 0x8, which still passes
        // the 0xd test, so the first rebind installs listeners and reads the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (9 == variableId) {
            setCameraSerial((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraSerial(@Nullable java.lang.String CameraSerial) {
        this.mCameraSerial = CameraSerial;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask tested in executeBindings, so a new serial changes
            // no view; it is read only when a callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next rebind re-reads cameraSwitch from the
            // new model and moves the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cameraSwitch field registered in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraSwitch(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCameraSwitch(int fieldId) {
        // field id 0 means "all properties changed"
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
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel viewModel = mViewModel;
        boolean viewModelCameraSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCameraSwitch = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model, null is registered, which drops the observer on any
                    // earlier model's field, and the switch is left unchecked.
                    if (viewModel != null) {
                        // read viewModel.cameraSwitch
                        viewModelCameraSwitch = viewModel.getCameraSwitch();
                    }
                    updateRegistration(0, viewModelCameraSwitch);


                    if (viewModelCameraSwitch != null) {
                        // read viewModel.cameraSwitch.get()
                        viewModelCameraSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCameraSwitch.get());
                    }
            }
        }
        // Listeners are installed only when bit 0x8 is set, which invalidateAll does. The
        // callbacks read mViewModel at event time, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallback1);
            ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallback2);
            // Installs both the checked-change callback and the inverse listener that copies the
            // switch state into viewModel.cameraSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.volumeSwitch, mCallback3, volumeSwitchAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, setViewModel sets 0x4, and 0x4 & 0xd is nonzero, so the switch takes
            // the new model's value. setCameraSerial sets only 0x2, which skips this step.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.volumeSwitch, viewModelCameraSwitchGet);
        }
    }
    /**
     * Ids 1 and 3 come from the click callbacks built in the constructor; id 2 belongs to the
     * checked-change callback and never arrives here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            // Both fields are copied to locals so the null check and the call see the same values;
            // a null serial is passed on unchanged.
            case 3: {
                // cameraSerial
                java.lang.String cameraSerial = mCameraSerial;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick(cameraSerial);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only one checked-change callback exists. The serial is null if
     * setCameraSerial was never called.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        // cameraSerial
        java.lang.String cameraSerial = mCameraSerial;
        // viewModel
        com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);

        if (viewModelJavaLangObjectNull) {



            viewModel.onVolumeStateChange(cameraSerial, isChecked);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener volumeSwitchAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each user toggle and drops the value when there is no view model or cameraSwitch
        // is null. Writing the field reaches onFieldChange, which sets bit 0x1 and rebinds the
        // switch to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.cameraSwitch.set(volumeSwitchIsChecked)
            boolean volumeSwitchIsChecked = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCameraSwitch = null;

            com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel viewModel = mViewModel;

            volumeSwitchIsChecked = volumeSwitch.isChecked();
            if ((viewModel) != (null)) {




                viewModelCameraSwitch = viewModel.getCameraSwitch();

                if (viewModelCameraSwitch != null) {
                    viewModelCameraSwitch.set(((boolean) (volumeSwitchIsChecked)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraSwitch
        flag 1 (0x2L): cameraSerial
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
