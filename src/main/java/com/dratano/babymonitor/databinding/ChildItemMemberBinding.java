/*
 * Declares the icon and title views and the bound ItemChildMember for the child_item_member row,
 * and builds instances from that layout. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of
 * ViewDataBinding.bind. Variants without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setData, which stores the item in mData for getData to return.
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
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMember;

public abstract class ChildItemMemberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView memberTitle;

  /**
   * Last item given to setData. It is read by getData and by the row's bindings, and it is null
   * until an item is set.
   */
  @Bindable
  public ItemChildMember mData;

  /**
   * Takes views already located in the inflated layout. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ChildItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView memberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.memberTitle = memberTitle;
  }

  public abstract void setData(@Nullable ItemChildMember data);

  @Nullable
  public ItemChildMember getData() {
    return mData;
  }

  @NonNull
  public static ChildItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the row's layout params, and attachToRoot decides whether the row
    // is also added to that root.
    return ViewDataBinding.<ChildItemMemberBinding>inflateInternal(inflater, R.layout.child_item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so no parent layout params are applied and
    // the row is not attached anywhere.
    return ViewDataBinding.<ChildItemMemberBinding>inflateInternal(inflater, R.layout.child_item_member, null, false, component);
  }

  public static ChildItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from child_item_member.
    return (ChildItemMemberBinding)bind(component, view, R.layout.child_item_member);
  }
}
