/*
 * Binding for an account owner list row. It holds the row's profile and arrow images, its name and
 * role text views, and a bindable ItemAccountOwner. All inflate overloads reach inflateInternal
 * with R.layout.item_account_owner, and the bind overloads wrap an existing row view of that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setItem.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.member_list.items.ItemAccountOwner;

@SuppressWarnings("unchecked")
public abstract class ItemAccountOwnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRole;

    /**
     * The row item last passed to setItem, null until then. The click handler reads it when the
     * row is tapped.
     */
    @Bindable
    public ItemAccountOwner mItem;

    /**
     * The four views are stored in the order given; the remaining arguments pass straight to
     * ViewDataBinding.
     */
    public ItemAccountOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView arrowIcon, ImageView profileImage, TextView userName,
                                      TextView userRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.profileImage = profileImage;
        this.userName = userName;
        this.userRole = userRole;
    }

    /**
     * Subclass hook that stores the item and requests a rebind.
     */
    public abstract void setItem(@Nullable ItemAccountOwner item);

    @Nullable
    public ItemAccountOwner getItem() {
        return mItem;
    }

    /**
     * Inflates a new row, which is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemAccountOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned row is unattached.
     */
    @NonNull
    public static ItemAccountOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountOwnerBinding>inflateInternal(inflater, R.layout.item_account_owner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAccountOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemAccountOwnerBinding>inflateInternal(inflater, R.layout.item_account_owner, null, false, component);
    }

    /**
     * Wraps a row view already inflated from item_account_owner.
     */
    public static ItemAccountOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountOwnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is R.layout.item_account_owner.
        return (ItemAccountOwnerBinding)bind(component, view, R.layout.item_account_owner);
    }
}
