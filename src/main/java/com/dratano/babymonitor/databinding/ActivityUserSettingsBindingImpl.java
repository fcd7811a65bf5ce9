/*
 * Binds the user-settings screen: it locates seven views, attaches a single-click handler to the
 * back text and puts the SettingsAdapter into the RecyclerView. Setters for the view model and the
 * adapter each set a bit in mDirtyFlags and request a rebind. executeBindings drains those bits
 * and applies only the updates they call for. A back click reaches _internalCallbackOnClick, which
 * reads mViewModel at that moment and calls onBackClick when it is set.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by view id; slots 0 to 2 (root layout, RecyclerView, back text)
        // carry binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.guideLineTop2, 6);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickCallback;

    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        // The RecyclerView is held only by this class, since the base binding does not declare it.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4, so the first pass attaches the back
        // listener and sets the adapter, which is still null if none has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts id 34 for the view model and id 29 for the adapter; any other id returns false.
        boolean variableSet = true;
        // 34: viewModel variable id, 29: settingsAdapter variable id
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel) variable);
        }
        else if (29 == variableId) {
            setSettingsAdapter((com.dratano.babymonitor.ui.camera_settings.SettingsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings, because the back handler reads
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSettingsAdapter(@Nullable com.dratano.babymonitor.ui.camera_settings.SettingsAdapter SettingsAdapter) {
        this.mSettingsAdapter = SettingsAdapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass set the adapter on the RecyclerView again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared, so a setSettingsAdapter that races this pass is
        // either seen here or sets 0x2 again for the next pass.
        com.dratano.babymonitor.ui.camera_settings.SettingsAdapter settingsAdapter = mSettingsAdapter;

        if ((dirtyFlags & 0x4L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, mBackClickCallback);
        }
        // 0x6 covers both the adapter bit and the full-invalidation bit. Example: after
        // setSettingsAdapter the flags are 0x2; 0x2 & 0x4 is 0, so the listener is left alone, but
        // 0x2 & 0x6 is 0x2, so setAdapter runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(settingsAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is ignored because the back text is the only click source; before a view model
        // is set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackClick();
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
