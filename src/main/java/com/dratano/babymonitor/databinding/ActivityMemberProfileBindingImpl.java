/*
 * Implements the member profile binding by recording which variables changed as bits in one mask,
 * then touching only the views those bits affect on the next rebind pass. Each setter stores its
 * value, ORs in its bit under the object lock, announces the property and requests a rebind.
 * executeBindings then swaps the mask to zero and applies the name text and the RecyclerView
 * adapter, and attaches the back-button listener only on a full invalidation. Clicks come back
 * through _internalCallbackOnClick, which reads the view model at click time rather than when the
 * listener was attached.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ActivityMemberProfileBindingImpl extends ActivityMemberProfileBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.guideLineRecyclerTop, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView memberNameText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array: 0 is the ConstraintLayout, 1 the
        // RecyclerView, 2 the back button and 3 the name text, found by tag, while 4 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views in slots 0 to 3.
        this.backButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Leaves only the all bit 0x8 set, and every mask in executeBindings includes it, so the
        // first pass fills all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel) variable);
        }
        else if (22 == variableId) {
            setMemberName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMemberName(@Nullable java.lang.String MemberName) {
        this.mMemberName = MemberName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit in a fresh mask and gets a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.member.device_selection.MemberPermissionsAdapter adapter = mAdapter;
        java.lang.String memberName = mMemberName;

        // Each view's mask combines its variable's bit with the all bit. After setMemberName alone
        // the mask is 0x4: 0x4 & 0xc is nonzero, so the text updates, while 0x4 & 0x9 is zero, so
        // the adapter is left as it is. The view model bit 0x2 feeds no mask, because the view
        // model is only used at click time.
        long dirtyFlagsOrInverse = dirtyFlags & 0x9L;
        long dirtyFlagsOrInverse2 = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x8L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, (android.view.View.OnClickListener)mCallback1);
        }
        if (dirtyFlagsOrInverse2 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, memberName);
        }
        if (dirtyFlagsOrInverse != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): memberName
        flag 3 (0x8L): all (set by invalidateAll)
    flag mapping end*/
}
