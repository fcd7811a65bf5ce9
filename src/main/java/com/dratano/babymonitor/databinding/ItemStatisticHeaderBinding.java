/*
 * Declares the binding for the item_statistic_header layout, which exposes no views as fields and
 * carries only a bindable ItemStatisticHeader. The static helpers inflate or bind with
 * R.layout.item_statistic_header and fill in DataBindingUtil's default component when none is
 * given. The concrete subclass supplies setData.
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
import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticHeader;

public abstract class ItemStatisticHeaderBinding extends ViewDataBinding {
  /**
   * Holds the header value last given to the binding; getData returns it, and it is null until a
   * value is set.
   */
  @Bindable
  public ItemStatisticHeader mData;

  /**
   * Passes the root and _localFieldCount straight to the base class, since there are no view
   * fields to store.
   */
  public ItemStatisticHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind.
   */
  public abstract void setData(@Nullable ItemStatisticHeader data);

  @Nullable
  public ItemStatisticHeader getData() {
    return mData;
  }

  @NonNull
  public static ItemStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStatisticHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<ItemStatisticHeaderBinding>inflateInternal(inflater, R.layout.item_statistic_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatisticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemStatisticHeaderBinding>inflateInternal(inflater, R.layout.item_statistic_header, null, false, component);
  }

  @Deprecated
  public static ItemStatisticHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which should be the root of an item_statistic_header layout.
    return (ItemStatisticHeaderBinding)bind(component, view, R.layout.item_statistic_header);
  }
}
