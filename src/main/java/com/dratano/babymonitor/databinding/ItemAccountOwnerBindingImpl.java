/*
 * Concrete account owner row binding. The root ConstraintLayout is the only tagged view, and the
 * four content views are found by id into slots 1 to 4. On a full rebind the root gets one click
 * listener. When the row is tapped, the callback reads the current item and invokes its Kotlin
 * onClickListener function if both are non-null. executeBindings writes no text or images; it only
 * installs the click handler.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ItemAccountOwnerBindingImpl extends ItemAccountOwnerBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the four content views' ids to slots 1 to 4 of the bindings array. Slot 0 is left for
     * the tagged root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userRole, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row click listener with source id 1, routed to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ItemAccountOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 5 slots: the tagged root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAccountOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order: arrow 4, profile 1, name 2, role 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The superclass has no field for the root, so it is kept here, and its lookup tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Must follow mCallback5's assignment, since the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x2, the one bit executeBindings acts on.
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
        // 19 is the id of item; any other id returns false.
        if (19 == variableId) {
            setItem((com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item dirty, but executeBindings ignores 0x1. The click callback reads the
            // item at tap time, so no rebinding is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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


        if ((dirtyFlags & 0x2L) != 0) {
            // The whole row, not a single child view, receives the click.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item, or an item whose onClickListener is null, the tap does nothing.
        com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner item = mItem;
        boolean javaLangObjectNull = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> androidXDatabindingViewDataBindingSafeUnboxItemOnClickListener = null;



        javaLangObjectNull = (item) != (null);
        if (javaLangObjectNull) {


            // getOnClickListener yields a Function0; its Unit result is discarded after invoke.
            androidXDatabindingViewDataBindingSafeUnboxItemOnClickListener = item.getOnClickListener();

            boolean androidXDatabindingViewDataBindingSafeUnboxItemOnClickListenerJavaLangObjectNull = false;

            androidXDatabindingViewDataBindingSafeUnboxItemOnClickListenerJavaLangObjectNull = (androidXDatabindingViewDataBindingSafeUnboxItemOnClickListener) != (null);
            if (androidXDatabindingViewDataBindingSafeUnboxItemOnClickListenerJavaLangObjectNull) {


                androidXDatabindingViewDataBindingSafeUnboxItemOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listeners set on full rebind
    flag mapping end*/
}
