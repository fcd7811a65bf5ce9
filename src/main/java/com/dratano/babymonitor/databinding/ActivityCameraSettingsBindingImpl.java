/*
 * Implements the camera settings binding. It shows the camera name, puts the settings adapter on
 * the RecyclerView and sends back clicks to the view model. Setters only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object's lock
 * and updates just the affected views. The view model drives no view and is read only when the
 * single back callback fires.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityCameraSettingsBindingImpl extends ActivityCameraSettingsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold the header image and both guidelines. Slots 0 to 3 hold the root,
        // list, back text and camera name, for 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.guideLineTop2, 6);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsRecyclerView;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityCameraSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCameraSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.backText.setTag(null);
        this.cameraNameText.setTag(null);
        this.constraintLayout.setTag(null);
        // settingsRecyclerView is assigned here rather than in the base class, because only this
        // subclass declares it.
        this.settingsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.settingsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x8, 0xc, 0xa) includes 0x8, so this one
                // bit attaches the listener and refreshes the text and adapter.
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
        // Ids 34, 29 and 7 select the view model, the adapter and the camera name. Any other id is
        // rejected with false.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel) variable);
        }
        else if (29 == variableId) {
            setSettingsAdapter((com.dratano.babymonitor.ui.camera_settings.SettingsAdapter) variable);
        }
        else if (7 == variableId) {
            setCameraName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in none of the masks tested in executeBindings, so replacing the view
            // model changes no views. The back click reads mViewModel when it fires, so it still
            // reaches the new one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSettingsAdapter(@Nullable com.dratano.babymonitor.ui.camera_settings.SettingsAdapter SettingsAdapter) {
        this.mSettingsAdapter = SettingsAdapter;
        synchronized(this) {
            // Bit 0x2 passes only mask 0xa, so only the RecyclerView adapter is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCameraName(@Nullable java.lang.String CameraName) {
        this.mCameraName = CameraName;
        synchronized(this) {
            // Bit 0x4 passes only mask 0xc: for example 0x4 & 0xc = 0x4 but 0x4 & 0xa = 0, so only
            // the camera name text changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setter called during the update sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.SettingsAdapter settingsAdapter = mSettingsAdapter;
        java.lang.String cameraName = mCameraName;

        // The listener is attached only on a full invalidate, because the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, (android.view.View.OnClickListener) backClickListener);
        }
        // A null camera name is passed to setText as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cameraNameText, cameraName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.settingsRecyclerView.setAdapter(settingsAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read into a local, so a concurrent setViewModel cannot swap it between the
        // check and the call. Every click from this listener goes to onBackPressed, and a click
        // with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): settingsAdapter
        flag 2 (0x4L): cameraName
        flag 3 (0x8L): null
    flag mapping end*/
}
