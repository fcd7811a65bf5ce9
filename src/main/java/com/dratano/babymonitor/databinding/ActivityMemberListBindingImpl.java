/*
 * Implements the member list binding. It pushes the adapter into the RecyclerView and sends
 * back-button clicks to the view model. Three dirty bits share the instance lock: 0x1 for the
 * adapter, 0x2 for the view model and 0x4 for a full rebind. executeBindings takes and clears
 * them, sets the adapter when 0x1 or 0x4 is set, and attaches the back listener only on 0x4. The
 * layout includes no child layouts, so pending work depends only on this binding's own flags.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.generated.callback.OnClickListener;

public class ActivityMemberListBindingImpl extends ActivityMemberListBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Puts the id-only views in slots 3 to 8. Slots 0 to 2 hold the root, recyclerView3 and the
     * back button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratano.babymonitor.R.id.headerImage, 3);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.titleText, 4);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop, 5);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineTop2, 6);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.guideLineBottom, 7);
        sViewsWithIds.put(com.dratano.babymonitor.R.id.bottomImage, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the included layouts, since this layout includes none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings relied on for the bound views.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces pending bits. The adapter is still applied, because
                // the mask 0x5 covers 0x4.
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
        // Variable id 3 is the adapter and id 34 is the view model; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.member.member_list.MemberListAdapter) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.dratano.babymonitor.ui.member.member_list.MemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.member.member_list.MemberListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with only this bit set the flags are 0x1, so 0x1 & 0x5 passes and the
            // adapter is applied, while 0x1 & 0x4 fails and the listener is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratano.babymonitor.ui.member.member_list.MemberListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new view model is only picked up by the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a null adapter is also passed to setAdapter when
        // its bit is set.
        com.dratano.babymonitor.ui.member.member_list.MemberListAdapter adapter = mAdapter;
        // adapter changed or full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener does not depend on either variable, so it is attached only on the first
            // pass or after invalidateAll.
            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.backButton, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Checks for null only; the handler ignores the id because this binding has a single
        // listener.
        com.dratano.babymonitor.ui.member.member_list.MemberListViewModel component_mViewModel = mViewModel;
        boolean component_mViewModelJavaLangObjectNull = false;
        // component_mViewModel != null
        component_mViewModelJavaLangObjectNull = (component_mViewModel) != (null);
        if (component_mViewModelJavaLangObjectNull) {
            component_mViewModel.onBackClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
