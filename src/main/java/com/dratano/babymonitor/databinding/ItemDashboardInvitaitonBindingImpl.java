/*
 * Connects a UserInvitationAdapter to the single RecyclerView of an invitation row. setAdapter, or
 * setVariable with id 3, stores the adapter, sets dirty bit 0x1, notifies observers and requests a
 * rebind; invalidateAll sets bit 0x2 and requests one as well. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, passes the current adapter, possibly null,
 * to the RecyclerView.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDashboardInvitaitonBindingImpl extends ItemDashboardInvitaitonBinding  {

    public ItemDashboardInvitaitonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView is itself the root view at index 0, and no id table is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDashboardInvitaitonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass assigns the adapter field even if setAdapter was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but either bit leads to the same setAdapter
                // call, so nothing is lost.
                mDirtyFlags = 0x2L;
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
        // 3 is the variable id for adapter; other ids return false.
        if (3 == variableId) {
            setAdapter((com.dratano.babymonitor.ui.dashboard.list.UserInvitationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratano.babymonitor.ui.dashboard.list.UserInvitationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new adapter before requestRebind schedules executeBindings.
        notifyPropertyChanged(3);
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
            // Clearing under the lock means a setAdapter made during this pass sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.dratano.babymonitor.ui.dashboard.list.UserInvitationAdapter adapter = mAdapter;

        // A null mAdapter is passed through, which clears the RecyclerView's adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
