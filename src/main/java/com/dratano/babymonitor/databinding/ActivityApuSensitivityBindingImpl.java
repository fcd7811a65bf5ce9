/*
 * Binds the APU sensitivity screen's views to a SensitivitySettingsAdapter and a
 * BaseApuSensitivityViewModel, using a bit set of dirty inputs that executeBindings reads and
 * clears. The two setters and changes to the observable saveEnabled field each set one bit and
 * request a rebind. executeBindings then updates only the views whose masks match those bits. Both
 * click listeners made in the constructor share one dispatcher, _internalCallbackOnClick, which
 * forwards by source id to the view model current at click time.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityApuSensitivityBindingImpl extends ActivityApuSensitivityBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the 12-entry array that mapBindings fills. Slots 0 to 3
        // are not listed; from them the constructor takes the root, the recycler view, the back
        // text and the save button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageApu, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.guideLineTop, 7);
        sViewsWithIds.put(R.id.guideLineTop2, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.guideLineBottom2, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityApuSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 12-slot array whose indexes match
        // sViewsWithIds, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApuSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is viewModel.saveEnabled, which
        // executeBindings registers and which reports back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the four views read from slots 0 to 3, now that fields hold them.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 for the back text
        // and 2 for the save button, as executeBindings attaches them.
        mCallback3 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Sets only flag 0x8, which replaces the all-ones start value of mDirtyFlags and still
        // makes the first executeBindings pass run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough: each mask in
                // executeBindings (0xd, 0x8, 0xa) contains it, so every binding is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set by invalidateAll, a setter or a saveEnabled change, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 routes to the adapter and 34 to the view model. A value of the wrong type
        // fails the cast with ClassCastException, and any other id returns false without changing
        // anything.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 0x2 matches only the 0xa mask, so a new adapter reattaches the list's adapter
            // and leaves the save button alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 matches the 0xd mask, so the next pass re-reads saveEnabled from the new
            // view model and moves the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered through updateRegistration(0, ...).
        // Other ids have no registration and return false.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean viewModelSaveEnabled = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelSaveEnabled(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSaveEnabled(int fieldId) {
        // Only a change reported with field id 0 sets flag 0x1. Returning true tells the caller a
        // rebind is needed.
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
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter adapter = mAdapter;
        com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel viewModel = mViewModel;
        // Stays false when the view model or its saveEnabled is null, which leaves the save button
        // disabled.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled = false;
        androidx.databinding.ObservableBoolean viewModelSaveEnabled = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.isSaveEnabled();
                }
                // Called even with null, so replacing or clearing the view model drops the
                // listener on the previous ObservableBoolean.
                updateRegistration(0, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled = viewModelSaveEnabled.get();
                }
        }
        // Flag 0x8 is set only by invalidateAll, so the single-click listeners are attached on a
        // full rebind and not on adapter or view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mCallback2);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null adapter detaches the list's current adapter.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, setViewModel sets 0x4, and 0x4 & 0xd is 0x4, so the button takes the
            // new view model's saveEnabled value.
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.apu_settings.sensitivity.BaseApuSensitivityViewModel viewModel = mViewModel;



        // A click while no view model is set is ignored, and a source id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
