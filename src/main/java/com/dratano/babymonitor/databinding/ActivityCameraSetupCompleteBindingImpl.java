/*
 * Binds the camera-setup-complete layout to a CameraSetupCompleteViewModel. It wires the action
 * button's click to the view model and hands the same view model to the included device-setup
 * item. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and onFieldChange
 * set bits under the object lock and request a rebind. executeBindings then takes and clears the
 * bits and applies only what they select. The click listener is installed only on the initial
 * pass, reads mViewModel at click time, and each pass ends by running the included binding's
 * pending work.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratano.babymonitor.R;

/**
 * Implements the click Listener interface, so mCallback1 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityCameraSetupCompleteBindingImpl extends ActivityCameraSetupCompleteBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root, the button, the included layout and the seven views reached
        // only by id. The root at index 0 includes item_device_setup, whose binding lands in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_device_setup"},
            new int[] {2},
            new int[] {R.layout.item_device_setup});
        // Maps each view reached only by id to its fixed slot, 3 to 9, in the bindings array that
        // the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.introText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.nextSetupText, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // 0x1: apuSetupItem, 0x2: viewModel, 0x4: initial binding of the listeners
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraSetupCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraSetupCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is apuSetupItem, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.dratano.babymonitor.databinding.ItemDeviceSetupBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dratano.babymonitor.ui.ImageScaleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the button and root once they have been found; setRootTag then links
        // the root view back to this binding.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 alone. The first executeBindings therefore
        // installs the click listener and passes the view model, which is still null, to the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. That
                // loses nothing, because 0x4 alone still passes the 0x6 test in executeBindings
                // and the view model is handed on anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own views are rebound when
        // executeBindingsOn runs it.
        apuSetupItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a pass is due. Otherwise the item is asked, so pending work
            // in the item alone also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (apuSetupItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass started by that bit sees the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 34, the same id that setVariable maps to the view model.
        notifyPropertyChanged(34);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        apuSetupItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included apuSetupItem, is watched. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 : {
                com.dratano.babymonitor.databinding.ItemDeviceSetupBinding changedItem = (com.dratano.babymonitor.databinding.ItemDeviceSetupBinding) object;
                return onChangeApuSetupItem(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeApuSetupItem(int fieldId) {
        // 0 is the id for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 passes the 0x7 test in executeBindings but neither inner test, so
                    // such a pass only reaches executeBindingsOn for the item.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that this binding must be rebound.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means bits set during the pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both uses below see the same view model.
        com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x4L) != 0) {
                    // Installed on the initial pass only. mCallback1 looks up mViewModel on each
                    // click, so a later view-model change needs no reinstall.
                    com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.actionButton, (android.view.View.OnClickListener) mCallback1);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Runs for a new view model (0x2) or the initial pass (0x4). With flags of 0x1
                    // alone it is skipped.
                    this.apuSetupItem.setParentViewModel(viewModel);
                }
        }
        // Runs whether or not any flag was set, so the item's own pending changes are applied with
        // every pass of this binding.
        executeBindingsOn(apuSetupItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, because this binding creates a single click callback. A click
        // that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDashboardClick();
        }
    }

}
