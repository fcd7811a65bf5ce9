/*
 * Concrete binding for the dashboard member card. The constructor finds the card, a nested
 * RecyclerView and the two text views, then calls invalidateAll so that a first rebind runs.
 * setAdapter records the adapter, sets dirty bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the dirty bits under the lock and, when either bit is set, hands the current adapter
 * to the RecyclerView. No field is observed, so onFieldChange returns false.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.dashboard.list.MemberAdapter;

public class ItemDashboardMemberBindingImpl extends ItemDashboardMemberBinding {

    /**
     * Maps view ids to slots in the bindings array. The card at slot 0 and the RecyclerView at
     * slot 1 have no entry here, and mapBindings fills those slots from the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teamTitle, 2);
        sViewsWithIds.put(R.id.manageAllText, 3);
    }
    // views
    @NonNull
    public final RecyclerView mboundView1;

    public ItemDashboardMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the RecyclerView at 1, the team title at 2 and the manage-all
        // text at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDashboardMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by bit 0x2
                // alone.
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
        // Only this id is accepted, the same one setAdapter reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (3 == variableId) {
            setAdapter((MemberAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MemberAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed under the lock, so a setAdapter call during the
            // rebind sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberAdapter adapter = mAdapter;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and after
        // setAdapter they include 0x1. Either path pushes the adapter to the list, including a
        // null adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
