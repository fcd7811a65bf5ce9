/*
 * Holds the icon and title views of the add-member list item and its one bindable variable, an
 * ItemChildAddMember, with static factories that inflate or bind R.layout.child_item_add_member.
 * The subclass fills the views in its constructor and implements setData. getData returns whatever
 * that setter last stored, or null before it runs. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildAddMember;

public abstract class ChildItemAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView memberTitle;

    public ChildItemAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView memberTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.memberTitle = memberTitle;
    }

    /**
     * Implementations store data in mData and request a rebind; with null data, a click on the
     * item does nothing in the shown implementation.
     */
    public abstract void setData(@Nullable ItemChildAddMember data);

    @Nullable
    public ItemChildAddMember getData() {
        return mData;
    }

    /**
     * The click handler reads this at click time, so replacing it redirects clicks without
     * re-attaching any listener.
     */
    @Bindable
    public ItemChildAddMember mData;

    @NonNull
    public static ChildItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChildItemAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; with a null root, no parent
        // layout parameters are applied.
        return ViewDataBinding.<ChildItemAddMemberBinding>inflateInternal(inflater, R.layout.child_item_add_member, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChildItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChildItemAddMemberBinding>inflateInternal(inflater, R.layout.child_item_add_member, null, false, component);
    }
    @Deprecated
    public static ChildItemAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (ChildItemAddMemberBinding)bind(component, view, R.layout.child_item_add_member);
    }
}
