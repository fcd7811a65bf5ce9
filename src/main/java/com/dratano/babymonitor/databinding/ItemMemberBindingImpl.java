/*
 * Concrete binding for a member row. The constructor finds the views, then creates one click
 * callback and calls invalidateAll. setItem sets dirty bit 0x1. executeBindings runs when either
 * bit is set, reads the name, status and editable flag from the current item, and pushes them to
 * the views. The editable flag controls the arrow's visibility, whether the root is enabled and
 * focusable, and whether the click callback applies. A click calls the item's onClickListener
 * function when the item and the function are both present.
 */
package com.dratano.babymonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ext.data_binding.ViewBindingExtensionsKt;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.member.member_list.items.ItemMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemMemberBindingImpl extends ItemMemberBinding implements OnClickListener.Listener {

    /**
     * Only the profile image is found by id, at slot 4. The root, name, role and arrow at slots 0
     * to 3 are filled from the layout, and the constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the add-member row: the arrow is at 3, the image at 4, the
        // name at 1 and the role at 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.arrowIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        this.userRole.setTag(null);
        setRootTag(root);
        // One listener instance is reused. Each rebind passes it to setOnClick together with the
        // current editable flag.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which passes the 0x3 check, so the first rebind fills every view
                // even before an item is set.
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
        // Accepts only the id that setItem reports through notifyPropertyChanged. Any other id
        // returns false.
        if (19 == variableId) {
            setItem((ItemMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemMember Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // These defaults are what the views receive when the item is null: editable false and a
        // null name.
        int itemStatus = 0;
        boolean itemEditable = false;
        String itemName = null;
        ItemMember item = mItem;

        // For example, flags of 0x1 after setItem, 0x2 after invalidateAll, or 0x3 after both all
        // pass this mask and cause a full read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.editable
                    itemEditable = item.isEditable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With editable false, the arrow visibility, enabled state, focusability and click
            // setup below all follow that false value together.
            ViewBindingExtensionsKt.setIsVisible(this.arrowIcon, itemEditable);
            this.mboundView0.setEnabled(itemEditable);
            this.mboundView0.setFocusable(itemEditable);
            // Sets the shared callback on the root, with the editable flag passed as the clickable
            // argument.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, itemEditable);
            TextViewBindingAdapter.setText(this.userName, itemName);
            // Uses the int overload of setText, which takes the status as a string resource id
            // rather than as text.
            this.userRole.setText(itemStatus);
        }
    }

    /**
     * Reads mItem when the click happens. Nothing runs if the item or its onClickListener is null,
     * and otherwise the function is invoked with no arguments.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClickListener != null
        boolean itemOnClickListenerJavaLangObjectNull = false;
        // item
        ItemMember item = mItem;
        // item.onClickListener
        Function0<Unit> itemOnClickListener = null;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClickListener = item.getOnClickListener();

            itemOnClickListenerJavaLangObjectNull = (itemOnClickListener) != (null);
            if (itemOnClickListenerJavaLangObjectNull) {






                itemOnClickListener.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
