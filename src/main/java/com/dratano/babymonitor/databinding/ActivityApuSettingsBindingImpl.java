/*
 * Binds the APU settings screen: it puts a SettingsAdapter on its RecyclerView and wires the back
 * text to the view model. Setting either variable, or calling invalidateAll, sets a dirty bit and
 * requests a rebind. executeBindings then applies only the blocks whose masks match. Nothing
 * observable is watched, so the view model reaches the screen only through the click handler,
 * which reads it when the click happens.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityApuSettingsBindingImpl extends ActivityApuSettingsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 of the 7-entry bindings array come from these ids. Slots 0 to 2 hold the
        // root, the RecyclerView and the back text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.apuNameText, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.guideLineTop2, 6);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityApuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        // The RecyclerView has no field in the base class, so this class keeps it; it is read from
        // slot 1.
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag both masks in executeBindings contain, so the first pass
                // attaches the click listener and the adapter.
                mDirtyFlags = 0x4L;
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
        if (29 == variableId) {
            setSettingsAdapter((com.dratano.babymonitor.ui.camera_settings.SettingsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsAdapter(@Nullable com.dratano.babymonitor.ui.camera_settings.SettingsAdapter SettingsAdapter) {
        this.mSettingsAdapter = SettingsAdapter;
        synchronized(this) {
            // 0x2 matches only mask 0x6, so a new adapter just replaces the list's adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is in no mask of executeBindings, so a new view model changes no view. The
            // click handler picks it up by reading mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.SettingsAdapter settingsAdapter = mSettingsAdapter;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the listener object never changes, so later passes
            // need not reattach it.
            this.backText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, setSettingsAdapter gives 0x2, and 0x2 & 0x6 is nonzero, so the list
            // gets the new adapter; a null adapter detaches it.
            this.mboundView2.setAdapter(settingsAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel viewModel = mViewModel;



        // Only one callback exists, so sourceId is not checked. A click with no view model set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): settingsAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
