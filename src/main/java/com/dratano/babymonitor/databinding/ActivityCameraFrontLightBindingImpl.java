/*
 * Keeps a CameraFrontLightViewModel and the inflated views in step: the volumeSwitch checked state
 * follows the model's valueSwitch, and user toggles are written back into it. Back and save taps
 * are sent to the model. Setters and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and does only the work
 * they select. The model's ObservableBoolean sits in local observable slot 0, so its changes
 * return through onFieldChange as bit 0x1, while toggles flow the other way through the inverse
 * listener.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivityCameraFrontLightBindingImpl extends ActivityCameraFrontLightBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id through this table. Each value is the
        // slot in the bindings array that mapBindings fills, so titleText lands in slot 5, which
        // the private constructor casts to a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.bottomHintText, 7);
        sViewsWithIds.put(R.id.cameraImage, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackView4;
    @Nullable
    public final View.OnClickListener mCallbackView3;
    // Writes the switch state back into viewModel.valueSwitch
    public InverseBindingListener volumeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.valueSwitch.get()
            //         is viewModel.valueSwitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = volumeSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel viewModel = mViewModel;
            // viewModel.valueSwitch != null
            boolean viewModelValueSwitchJavaLangObjectNull = false;
            // viewModel.valueSwitch
            androidx.databinding.ObservableBoolean viewModelValueSwitch = null;

            // With no model, or with a model whose valueSwitch is null, the user's toggle is
            // dropped and the model keeps its old value.
            viewModelValueSwitchJavaLangObjectNull = (viewModel) != (null);
            if (viewModelValueSwitchJavaLangObjectNull) {

                viewModelValueSwitch = viewModel.getValueSwitch();

                viewModelValueSwitchJavaLangObjectNull = (viewModelValueSwitch) != (null);
                if (viewModelValueSwitchJavaLangObjectNull) {

                    // This write makes the ObservableBoolean notify. That change returns through
                    // onFieldChange as bit 0x1 and reapplies the same value to the switch.
                    viewModelValueSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCameraFrontLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 11 slots, indices 0 to 10, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCameraFrontLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots. Slot 0 holds viewModel.valueSwitch for
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[9]
            , (Guideline) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (Button) bindings[3]
            , (TextView) bindings[5]
            , (SwitchCompat) bindings[2]
            );
        // Clears the binding tags left on the four views that carry expressions, now that
        // mapBindings has located them.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        this.volumeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackView4 = new OnClickListener(this, 2);
        // _internalCallbackOnClick switches on each listener's source id: mCallbackView3 carries 1
        // (back) and mCallbackView4 carries 2 (save). The numbers decide the routing, not the
        // field names.
        mCallbackView3 = new OnClickListener(this, 1);
        // Field initializers run right after the super call, so here the all-ones start value of
        // mDirtyFlags is replaced by 0x4, the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone suffices because executeBindings tests
                // 0x7 for the checked state and 0x4 for listener setup, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted, the same id setViewModel announces. Any other id
        // returns false and changes nothing.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass rereads valueSwitch from the new
            // model and moves the observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean viewModelValueSwitch = (ObservableBoolean) object;
                return onChangeViewModelValueSwitch(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelValueSwitch(int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean reports from set. Returning
        // true after marking bit 0x1 tells the framework to rebind.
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
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelValueSwitchGet = false;
        com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelValueSwitch = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueSwitch
                    viewModelValueSwitch = viewModel.getValueSwitch();
                }
                // This runs even when the reference is null, so moving to a null model stops
                // observing the old ObservableBoolean.
                updateRegistration(0, viewModelValueSwitch);

                // Without a model or observable the value stays false, and the switch is shown
                // unchecked.
                if (viewModelValueSwitch != null) {
                    // read viewModel.valueSwitch.get()
                    viewModelValueSwitchGet = viewModelValueSwitch.get();
                }
        }
        // Runs only on the initial-binding bit. A later pass with just 0x1 set skips this block
        // and only updates the checked state.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallbackView3);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallbackView4);
            // No plain OnCheckedChangeListener is passed; only the inverse listener is attached,
            // so every toggle reaches the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.volumeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, volumeSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the value differs, so the echo of the inverse
            // write does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.volumeSwitch, viewModelValueSwitchGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallbackView4 on saveButton. A tap with no model set is
            // ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            // Source id 1 comes from mCallbackView3 on backText.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valueSwitch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
