/*
 * Binds the night-vision screen to a CameraNightVisionViewModel: an included
 * item_night_vision_value layout held as autoLayout, plus the back text and the save button.
 * Setting the view model marks a dirty bit and requests a rebind. executeBindings then hands the
 * model to autoLayout as its parent view model, attaches single-click listeners on the first pass,
 * and always runs autoLayout's pending work. Invalidation, pending checks and the lifecycle owner
 * are all passed down to autoLayout, and changes reported by autoLayout mark this binding dirty.
 * Clicks route by source id to the view model's save and back handlers.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivitySetNightVisionBindingImpl extends ActivitySetNightVisionBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root that holds the include. The included layout's binding goes into slot
        // 3 of the ten-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"item_night_vision_value"},
            new int[] {3},
            new int[] {R.layout.item_night_vision_value});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.imageSample, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mSaveClickCallback;
    @Nullable
    public final View.OnClickListener mBackClickCallback;

    public ActivitySetNightVisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetNightVisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for autoLayout, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.dratano.babymonitor.databinding.ItemNightVisionValueBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set here. The included binding keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        autoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (autoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included binding.
        autoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is autoLayout. Any other local field id reports no change.
                return onAutoLayoutChanged(fieldId);
        }
        return false;
    }
    public final boolean onAutoLayoutChanged(int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true to report the change, while other field ids
            // return false. Bit 0x1 lies outside the 0x6 and 0x4 masks, so it only keeps
            // hasPendingBindings true until the next pass, which still runs executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel viewModel = mViewModel;

        // Mask 0x6 means view model or initial binding. After setViewModel the flags are 0x2, so
        // 0x2 & 0x6 passes the model to autoLayout, while 0x2 & 0x4 is zero and the listeners stay
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                autoLayout.setParentViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mBackClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mSaveClickCallback);
        }
        // Runs unconditionally, so the included binding's own pending changes are applied in the
        // same pass as this one's.
        executeBindingsOn(autoLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 2 is the save button and source 1 is the back text, matching the ids given to the
        // listener objects in the constructor. A null view model makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirtyFlags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
