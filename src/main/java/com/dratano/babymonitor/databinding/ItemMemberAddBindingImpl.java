/*
 * Concrete binding for the add-member row. The constructor finds the root and its four child
 * views, then creates one click callback that routes to _internalCallbackOnClick, and then calls
 * invalidateAll. executeBindings sets that callback on the root with the plain setOnClickListener
 * whenever bit 0x2 is set. The item's text and images are not bound here. A click reads the
 * current item and invokes its onClickListener function if both exist, so an item set later still
 * takes effect without rebinding the listener.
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

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.generated.callback.OnClickListener;
import com.dratano.babymonitor.ui.member.member_list.items.ItemAddNewMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemMemberAddBindingImpl extends ItemMemberAddBinding implements OnClickListener.Listener {

    /**
     * The profile image, name, role and arrow take slots 1 to 4 from these ids. The root takes
     * slot 0 without an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userRole, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemMemberAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four children mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMemberAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once and reused on every rebind. Its id 1 comes back as sourceId, which the click
        // handler ignores.
        mCallback3 = new OnClickListener(this, 1);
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
        boolean variableSet = true;
        // Accepts only the id that setItem reports. Any other id returns false and leaves the
        // binding unchanged.
        if (19 == variableId) {
            setItem((ItemAddNewMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemAddNewMember Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so setting an item
            // rebinds nothing visible.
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
        // Only invalidateAll sets bit 0x2, so the listener is set after construction and after any
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    /**
     * Handles clicks on the root. Nothing happens if the item is null or if its onClickListener is
     * null. Otherwise the Kotlin function runs with no argument, and its Unit result is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClickListener != null
        boolean itemOnClickListenerJavaLangObjectNull = false;
        // item
        ItemAddNewMember item = mItem;
        // item.onClickListener
        Function0<Unit> itemOnClickListener = null;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // Read at click time, so a listener swapped on the item between clicks takes effect at
            // the next click.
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
