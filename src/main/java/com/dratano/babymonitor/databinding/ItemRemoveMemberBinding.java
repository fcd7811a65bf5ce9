/*
 * Typed binding for the item_remove_member layout, which exposes no child views, only the bound
 * ItemRemoveMember. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_remove_member, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given. bind attaches to an existing view. setData is abstract, and
 * ItemRemoveMemberBindingImpl supplies it.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.profile.items.ItemRemoveMember;

public abstract class ItemRemoveMemberBinding extends ViewDataBinding {
  /**
   * Last value given to setData, and null before the first call. The click handler reads it when
   * the row is tapped.
   */
  @Bindable
  public ItemRemoveMember mData;

  /**
   * No view fields are passed, because the layout has no identified child views.
   */
  public ItemRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemRemoveMember data);

  @Nullable
  public ItemRemoveMember getData() {
    return mData;
  }

  @NonNull
  public static ItemRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemRemoveMemberBinding>inflateInternal(inflater, R.layout.item_remove_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ItemRemoveMemberBinding>inflateInternal(inflater, R.layout.item_remove_member, null, false, component);
  }

  public static ItemRemoveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoveMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from item_remove_member.
    return (ItemRemoveMemberBinding)bind(component, view, R.layout.item_remove_member);
  }
}
