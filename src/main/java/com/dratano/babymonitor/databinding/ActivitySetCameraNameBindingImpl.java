/*
 * Binds the camera-name screen's views to a Camera and a SetCameraNameViewModel, and routes the
 * screen's events back to that view model. Each setter records which input changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, copies the
 * camera's display name into nameEditText, and attaches listeners only on the first pass. Each
 * listener object carries a source id and calls back into this class, which reads the current view
 * model and camera when the event arrives. Events are dropped while the view model is null.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratano.babymonitor.R;

public class ActivitySetCameraNameBindingImpl extends ActivitySetCameraNameBinding implements com.dratano.babymonitor.generated.callback.OnTextChanged.Listener, com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that take no binding expression to slots 4 to 9 of the bindings array.
     * Slots 0 to 3 hold the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.nameInputLayout, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mSaveClickCallback;
    @Nullable
    public final View.OnClickListener mBackClickCallback;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mNameTextChangedCallback;
    @Nullable
    public final View.OnClickListener mRootClickCallback;

    public ActivitySetCameraNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array with the root and its child views. The private
        // constructor then casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySetCameraNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 4);
        mBackClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mNameTextChangedCallback = new com.dratano.babymonitor.generated.callback.OnTextChanged(this, 3);
        mRootClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just the initial-binding bit. The first
        // executeBindings then attaches the listeners and shows the camera name.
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
        boolean variableSet = true;
        // Id 6 routes to setCamera and id 34 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (6 == variableId) {
            setCamera((com.dratano.babymonitor.model.Camera) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCamera(@Nullable com.dratano.babymonitor.model.Camera Camera) {
        this.mCamera = Camera;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread camera.getDisplayName and reset the
            // edit text, without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so no view changes. The callbacks
            // read mViewModel at event time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registered no observed fields (its local field count
        // is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter called during this pass then queues
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cameraDisplayName = null;
        com.dratano.babymonitor.model.Camera camera = mCamera;

        // Mask 0x5 means camera or initial binding. After setCamera the flags are 0x1, so 0x1 &
        // 0x5 is nonzero and the name is read, while 0x1 & 0x4 is zero and the listeners are left
        // alone. A null camera leaves cameraDisplayName null, and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (camera != null) {
                    // read camera.displayName
                    cameraDisplayName = camera.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backText.setOnClickListener(mBackClickCallback);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.constraintLayout, mRootClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, mNameTextChangedCallback, null, null);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mSaveClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs after the text watcher is attached on the first pass. If the name differs
            // from the current text, setting it also fires mNameTextChangedCallback.
            TextViewBindingAdapter.setText(this.nameEditText, cameraDisplayName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // camera
        com.dratano.babymonitor.model.Camera camera = mCamera;
        // viewModel
        com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards each edit as the new text plus the camera's current display name. Nothing is
        // sent unless both the view model and the camera are set.
        if (viewModelJavaLangObjectNull) {
            // camera != null
            boolean cameraJavaLangObjectNull = false;

            cameraJavaLangObjectNull = (camera) != (null);
            if (cameraJavaLangObjectNull) {
                viewModel.onNameChange(text, camera.getDisplayName());
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 4: {
                // camera
                com.dratano.babymonitor.model.Camera camera = mCamera;
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The save path sends the edit text's string along with the camera as held,
                    // even when the camera is null. Only a null view model or null text stops the
                    // call.
                    if (nameEditText != null) {
                        if ((nameEditText.getText()) != null) {
                            viewModel.changeCameraName(nameEditText.getText().toString(), camera);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 1: {
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRootClick();
                }
                break;
            }
        }
    }
    // dirtyFlags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): camera
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
