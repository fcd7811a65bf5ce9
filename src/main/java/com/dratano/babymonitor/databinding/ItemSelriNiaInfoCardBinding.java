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
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.list.items.ItemSelriNiaInfoCard;

/**
 * Binding for the item_baby_moments_info_card layout. No views with ids are exposed here, so only
 * the bound ItemSelriNiaInfoCard is held.
 */
public abstract class ItemSelriNiaInfoCardBinding extends ViewDataBinding {
  /**
   * Last value given to setData; may be null.
   */
  @Bindable
  public ItemSelriNiaInfoCard mData;

  public ItemSelriNiaInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemSelriNiaInfoCard data);

  @Nullable
  public ItemSelriNiaInfoCard getData() {
    return mData;
  }

  @NonNull
  public static ItemSelriNiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelriNiaInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSelriNiaInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelriNiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelriNiaInfoCardBinding>inflateInternal(inflater, R.layout.item_baby_moments_info_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelriNiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelriNiaInfoCardBinding>inflateInternal(inflater, R.layout.item_baby_moments_info_card, null, false, component);
  }

  @Deprecated
  public static ItemSelriNiaInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (ItemSelriNiaInfoCardBinding)bind(component, view, R.layout.item_baby_moments_info_card);
  }
}
