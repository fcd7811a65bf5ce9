/*
 * Binds the device-permissions screen to a MemberPermissionsAdapter and a
 * DevicePermissionsViewModel through the Android data binding library. Each setter records its
 * change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, and it updates only the views whose inputs changed. The view model's
 * inviteButtonVisible ObservableBoolean is watched as local field 0, so its changes reach
 * onFieldChange and set bit 0x1. Clicks on introText and inviteButton pass through two
 * OnClickListener wrappers, with source ids 1 and 2, into _internalCallbackOnClick, which forwards
 * them to the view model when one is set.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityDevicePermissionsBindingImpl extends ActivityDevicePermissionsBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 4 to 9 in the bindings
        // array. Slots 0 to 3 hold the root and the three views that are tagged, whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.guideLineTop, 6);
        sViewsWithIds.put(R.id.guideLineTop2, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.imageBottom, 9);
    }
    // dirty flags, all set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityDevicePermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots, one for each index
        // from 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityDevicePermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only inviteButtonVisible, registered as
        // field 0. The slot indices must line up with the parameter order of the base constructor,
        // or the casts will fail.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // These tags were what mapBindings used to find the bound views. Clearing them leaves the
        // views without leftover tags.
        this.constraintLayout.setTag(null);
        this.introText.setTag(null);
        this.inviteButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value with the initial-binding bit only, which is
        // enough for the first executeBindings to run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings: 0x8 & 0xd, 0x8 & 0x8 and 0x8 &
                // 0xa are all nonzero.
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
        // 3 and 34 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter Adapter) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // adapter. Bit 0x2 matches only the 0xa mask, so nothing but the RecyclerView adapter is
        // rebound.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so a new view model makes executeBindings read
            // inviteButtonVisible again and re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered by updateRegistration(0, ...) in
        // executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteButtonVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInviteButtonVisible(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // A whole-object change sets bit 0x1, which is part of mask 0xd. Returning true tells
            // the library that a rebind is needed.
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
        // The flags are snapshotted and cleared under the lock. A change that arrives during
        // binding then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInviteButton = false;
        com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter adapter = mAdapter;
        com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelInviteButtonVisible = null;

        // 0xd is 0x1 | 0x4 | 0x8: visibility changed, view model replaced, or first bind. For
        // example, setViewModel alone gives 0x4 & 0xd = 0x4, so this block runs, while setAdapter
        // alone gives 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inviteButtonVisible
                    viewModelInviteButtonVisible = viewModel.isInviteButtonVisible();
                }
                // This is also called when the value is null, so field 0 stops tracking the
                // observable of a previous view model.
                updateRegistration(0, viewModelInviteButtonVisible);


                // With no view model or no observable, visibility stays at its default of false.
                if (viewModelInviteButtonVisible != null) {
                    // read viewModel.inviteButtonVisible.get()
                    viewModelInviteButton = viewModelInviteButtonVisible.get();
                }
        }
        // The listeners are attached only on the first bind, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.introText, mCallback1);
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.inviteButton, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same mask as the read above, so the button gets the value computed in this pass.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setIsVisible(this.inviteButton, viewModelInviteButton);
        }
        // 0xa covers an adapter change (0x2) or the first bind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel viewModel = mViewModel;



        // mViewModel is read once into a local at click time, so the view model that is current
        // when the click happens receives it. If it is null, the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The string passed is looked up from the invite button's resources at click
                    // time, using R.string.language.
                    viewModel.onInviteClicked(inviteButton.getResources().getString(R.string.language));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on introText (source id 1) goes to onBackClicked.
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteButtonVisible
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
