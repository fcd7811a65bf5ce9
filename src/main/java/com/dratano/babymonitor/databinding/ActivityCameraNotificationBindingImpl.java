/*
 * Binds the camera notification screen's views to an adapter and a view model. It puts the adapter
 * on the sensitivity list, enables the save button from the view model's observable save flag, and
 * sends back and save clicks to the view model. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object's lock and updates only the views whose bits are set. Clicks arrive through two shared
 * callback objects tagged with source ids, and _internalCallbackOnClick maps those ids back to
 * view model methods.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityCameraNotificationBindingImpl extends ActivityCameraNotificationBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expressions to fixed slots 4 to 10 of the bindings
        // array. Slots 0 to 3 are used by the root, list, back text and save button, so
        // mapBindings fills 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.guideLineTop2, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.guideLineBottom2, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sensitivityRecyclerView;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;

    public ActivityCameraNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-element array. The private
        // constructor then casts each slot to its view type, so the slot numbers here and in
        // sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCameraNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. Slot 0 holds the view model's saveEnabled
        // ObservableBoolean, whose changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the layout put on these views, and setRootTag marks the root
        // view with this binding.
        this.backText.setTag(null);
        this.constraintLayout.setTag(null);
        this.sensitivityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.sensitivityRecyclerView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        saveClickListener = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit, so the first executeBindings attaches the listeners and
        // reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but that is enough: every mask tested in executeBindings
                // (0xd, 0x8, 0xa) includes 0x8, so each view update runs. Assigning instead of
                // OR-ing drops earlier bits, which this full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 34 are the variable ids for adapter and viewModel. Any other id is left unset
        // and reported with false.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel) variable);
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
            // Bit 0x2 triggers only the RecyclerView adapter update, because only mask 0xa
            // contains it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers only the save-button branch (mask 0xd), which also registers on the
            // new view model's observable. For example, flags 0x4 give 0x4 & 0xd = 0x4, but 0x4 &
            // 0xa = 0 and 0x4 & 0x8 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the saveEnabled observable registered in executeBindings. Any other
        // local field is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return setSaveEnabledDirty(fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller to schedule a rebind, and bit 0x1 makes only the save-button
     * branch run again. Property-level changes with a non-zero fieldId are ignored.
     */
    public final boolean setSaveEnabledDirty(int fieldId) {
        // 0 stands for a change of the whole observable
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
        // Copying and clearing the flags in one locked step means a setter that runs while views
        // are updating sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.camera_settings.camera_notification.SensitivitySettingsAdapter adapter = mAdapter;
        com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSaveEnabled = null;
        boolean viewModelSaveEnabled1 = false;

        // Runs when saveEnabled changed (0x1), when the view model was replaced (0x4), or after a
        // full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.isSaveEnabled();
                }
                // Called even when the observable is null, so local field 0 always follows the
                // current view model's observable.
                updateRegistration(0, viewModelSaveEnabled);


                // With no view model or no observable the value stays false, so the save button is
                // disabled.
                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.get()
                    viewModelSaveEnabled1 = viewModelSaveEnabled.get();
                }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backText, backClickListener);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.saveButton, saveClickListener);
        }
        // Mask 0xa fires on a new adapter or a full invalidate. A null adapter is passed to the
        // RecyclerView as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.sensitivityRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveButton.setEnabled(viewModelSaveEnabled1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. Clicks while it is null do nothing, and so do
        // unknown source ids.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
