/*
 * Declares the icon and title views and the bound ItemChildMyself for the child_item_myself row,
 * and builds instances from that layout. All inflate variants end in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of
 * ViewDataBinding.bind. Variants without a component use DataBindingUtil.getDefaultComponent().
 * Subclasses implement setData, which keeps the item in mData for getData.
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
import com.dratano.babymonitor.ui.dashboard.list.list_item.child_members.ItemChildMyself;

public abstract class ChildItemMyselfBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView memberTitle;

  /**
   * Holds the item last passed to setData. It is null until one is set and is read on click by the
   * subclass.
   */
  @Bindable
  public ItemChildMyself mData;

  /**
   * Receives views the subclass has already pulled from the layout. The field count goes unchanged
   * to ViewDataBinding.
   */
  public ChildItemMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView memberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.memberTitle = memberTitle;
  }

  public abstract void setData(@Nullable ItemChildMyself data);

  @Nullable
  public ItemChildMyself getData() {
    return mData;
  }

  @NonNull
  public static ChildItemMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params, and attachToRoot decides whether the row is
    // also added to it.
    return ViewDataBinding.<ChildItemMyselfBinding>inflateInternal(inflater, R.layout.child_item_myself, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the row gets no parent layout params and stays detached.
    return ViewDataBinding.<ChildItemMyselfBinding>inflateInternal(inflater, R.layout.child_item_myself, null, false, component);
  }

  public static ChildItemMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemMyselfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from child_item_myself.
    return (ChildItemMyselfBinding)bind(component, view, R.layout.child_item_myself);
  }
}
