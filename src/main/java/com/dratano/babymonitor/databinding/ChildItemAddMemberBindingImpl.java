/*
 * Binds the add-member list item: it finds three views, wraps the whole row in a single-click
 * listener and, on a click, runs the onClickListener function held by the current
 * ItemChildAddMember. setData stores the item and sets dirty bit 0x1, which executeBindings does
 * not act on. Only the full-invalidation bit 0x2 attaches the listener, so calling setData again
 * on the same binding changes the action without touching the view.
 */
package com.dratano.babymonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratano.babymonitor.R;

public class ChildItemAddMemberBindingImpl extends ChildItemAddMemberBinding implements com.dratano.babymonitor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Icon and title go into slots 1 and 2 by view id; slot 0, the root ConstraintLayout, is
        // located by its binding tag.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.memberTitle, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ChildItemAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChildItemAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is kept only here, as rootLayout, because the base class declares just
        // the icon and the title.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dratano.babymonitor.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the data variable; any other id returns false without side effects.
        boolean variableSet = true;
        // 12: data variable id
        if (12 == variableId) {
            setData((com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildAddMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildAddMember Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 only records the change; executeBindings tests 0x2 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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

        // Example: after construction the flags are 0x2 and the listener is attached; after
        // setData alone they are 0x1, 0x1 & 0x2 is 0, and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt.setOnSingleClickListener(this.rootLayout, mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildAddMember data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data::getOnClickListener
        kotlin.jvm.functions.Function0<kotlin.Unit> dataOnClickListener = null;
        // data.onClickListener != null
        boolean dataOnClickListenerJavaLangObjectNull = false;

        // Either data or its onClickListener may be null, and either makes the click a no-op; the
        // function takes no arguments, so the clicked view is not passed on.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataOnClickListener = data.getOnClickListener();

            dataOnClickListenerJavaLangObjectNull = (dataOnClickListener) != (null);
            if (dataOnClickListenerJavaLangObjectNull) {

                dataOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
