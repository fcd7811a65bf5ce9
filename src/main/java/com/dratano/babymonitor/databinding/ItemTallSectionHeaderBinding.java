/*
 * Declares the typed binding for item_tall_section_header. Its only bound variable is an
 * ItemSectionHeader kept in mData, and no child views are exposed as fields. Static bind and
 * inflate methods produce instances; the ones without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that accept one. setData is left
 * to subclasses, which must write mData for getData to see it.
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
import com.dratano.babymonitor.ui.member.profile.items.ItemSectionHeader;

public abstract class ItemTallSectionHeaderBinding extends ViewDataBinding {
  @Bindable
  public ItemSectionHeader mData;

  /**
   * Takes no view arguments because the layout has no child views exposed as fields; the local
   * field count goes straight to ViewDataBinding.
   */
  public ItemTallSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTallSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTallSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ItemSectionHeader getData() {
    return mData;
  }

  @Deprecated
  public static ItemTallSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, under the item_tall_section_header layout id, and
    // casts the result to this type.
    return (ItemTallSectionHeaderBinding)bind(component, view, R.layout.item_tall_section_header);
  }

  @Deprecated
  @NonNull
  public static ItemTallSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // only supplies layout params, and it may be null.
    return ViewDataBinding.<ItemTallSectionHeaderBinding>inflateInternal(inflater, R.layout.item_tall_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTallSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTallSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemTallSectionHeaderBinding>inflateInternal(inflater, R.layout.item_tall_section_header, null, false, component);
  }

  public abstract void setData(@Nullable ItemSectionHeader data);
}
