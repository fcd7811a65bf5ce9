/*
 * Typed binding for the item_role layout. It exposes a checkbox, description, icon and name, and
 * holds the ItemRole whose role supplies the texts and image. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.item_role, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to an existing
 * view. setData is abstract, and ItemRoleBindingImpl supplies it.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRole;

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Last value given to setData, and null before the first call. Its role is read each time
   * bindings run.
   */
  @Bindable
  public ItemRole mData;

  /**
   * The views arrive already located by the subclass and are stored unchanged.
   */
  public ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView description, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setData(@Nullable ItemRole data);

  @Nullable
  public ItemRole getData() {
    return mData;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ItemRoleBinding>inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_role; the cast narrows the library's result to this
    // type.
    return (ItemRoleBinding)bind(component, view, R.layout.item_role);
  }
}
