/*
 * Declares the typed view holder for the role-selection header layout. It exposes the explanation
 * TextView and one bindable ItemRoleSelectionHeader variable. Its static factories either inflate
 * the layout or wrap a view that is already inflated, and all of them end in the ViewDataBinding
 * machinery with the layout id item_role_selection_header. The concrete subclass decides how mData
 * reaches the TextView.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.role_management.list.items.ItemRoleSelectionHeader;

public abstract class ItemRoleSelectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanationTextView;

  /**
   * Holds the value last passed to setData, and getData reads it back. Assigning it directly skips
   * the dirty-flag update, so the views would not refresh.
   */
  @Bindable
  public ItemRoleSelectionHeader mData;

  public ItemRoleSelectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanationTextView = explanationTextView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setData(@Nullable ItemRoleSelectionHeader data);

  @Nullable
  public ItemRoleSelectionHeader getData() {
    return mData;
  }

  @NonNull
  public static ItemRoleSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These convenience overloads pass the default binding component, so they are the calls to use
    // unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoleSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding tied to it. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemRoleSelectionHeaderBinding>inflateInternal(inflater, R.layout.item_role_selection_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRoleSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleSelectionHeaderBinding>inflateInternal(inflater, R.layout.item_role_selection_header, null, false, component);
  }

  public static ItemRoleSelectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleSelectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which is expected to be the root of an item_role_selection_header
    // layout.
    return (ItemRoleSelectionHeaderBinding)bind(component, view, R.layout.item_role_selection_header);
  }
}
