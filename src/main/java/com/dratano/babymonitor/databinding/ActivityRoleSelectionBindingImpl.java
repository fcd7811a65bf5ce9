/*
 * Keeps the role selection views in step with their variables through a bit mask of pending work.
 * Setters and observable changes OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose bits are set.
 * The view model's saveButtonEnabled ObservableBoolean is tracked in local field slot 0, so its
 * changes enable or disable the save button. Taps on the intro text and save button come back
 * through _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivityRoleSelectionBindingImpl extends ActivityRoleSelectionBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views found by id to their slot in the bindings array. Slots 0 to 3 are left
     * for the root and the views found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineListTop, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.imageBottom, 9);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the root's view tree into a 10-slot bindings array using sViewsWithIds plus the tagged
     * views, then hands that array to the private constructor.
     */
    public ActivityRoleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRoleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, saveButtonEnabled, is
        // registered in slot 0. The slot indices here must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags that located these views; setRootTag then records this binding on the
        // root view.
        this.constraintLayout.setTag(null);
        this.introText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets listeners, text and button
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The other bits are 0x1 for a saveButtonEnabled change, 0x2 for the view
                // model and 0x4 for the camera name. The field starts at all ones until this call
                // narrows it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 selects the view model and id 7 the camera name. Any other id changes nothing and
        // is reported with false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel) variable);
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
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners; requestRebind schedules executeBindings rather than
        // updating views now.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCameraName(@Nullable java.lang.String CameraName) {
        this.mCameraName = CameraName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelSaveButtonEnabled = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelSaveButtonEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSaveButtonEnabled(int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // ObservableBoolean.set reports field id 0, so this is the branch hit when the flag
            // flips. Returning true makes the base class schedule a rebind.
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
        // Taking and clearing the mask in one locked step means a setter running during the update
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel viewModel = mViewModel;
        java.lang.String cameraName = mCameraName;
        androidx.databinding.ObservableBoolean viewModelSaveButtonEnabled = null;
        boolean viewModelSaveButtonEnabledGet = false;

        // 0xb covers a full refresh, a new view model and a change inside saveButtonEnabled.
        // Example: setCameraName alone leaves 0x4. Since 0x4 & 0xb is 0 the button is skipped,
        // while 0x4 & 0xc is nonzero, so the text updates.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveButtonEnabled
                    viewModelSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                }
                // Re-registers slot 0 on every pass, even with null, so a replaced or removed view
                // model stops feeding changes and the new ObservableBoolean is observed.
                updateRegistration(0, viewModelSaveButtonEnabled);


                // With no view model or no observable, the value stays false and the save button
                // is disabled.
                if (viewModelSaveButtonEnabled != null) {
                    // read viewModel.saveButtonEnabled.get()
                    viewModelSaveButtonEnabledGet = viewModelSaveButtonEnabled.get();
                }
        }
        // Listeners are attached only on a full refresh. Setters never set 0x8, so the listeners
        // stay as the constructor's invalidateAll set them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.introText, mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cameraName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.saveButton.setEnabled(viewModelSaveButtonEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel viewModel = mViewModel;



        // Reads mViewModel at tap time, so a view model set after binding is used without waiting
        // for a rebind. With none set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                // saveButton.getResources().getString(R.string.language)
                java.lang.String saveButtonGetResourcesGetStringRLanguage = null;
                // saveButton.getResources()
                android.content.res.Resources saveButtonGetResources1 = null;

                // Looks up the string resource named language through the button's resources and
                // passes it to onSaveClicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // read saveButton.getResources()
                    saveButtonGetResources1 = this.saveButton.getResources();
                    // read saveButton.getResources().getString(R.string.language)
                    saveButtonGetResourcesGetStringRLanguage = saveButtonGetResources1.getString(R.string.language);


                    viewModel.onSaveClicked(saveButtonGetResourcesGetStringRLanguage);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel viewModel1 = mViewModel;



                // Source id 1 comes from mCallback1 on the intro text, which routes to
                // onBackClicked.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onBackClicked();
                }
                break;
            }
        }
    }
}
