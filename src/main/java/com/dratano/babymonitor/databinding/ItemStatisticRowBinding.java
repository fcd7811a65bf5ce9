/*
 * Declares the typed binding for the item_statistic_row layout. It holds the bindable
 * ItemStatisticRow in mData, exposes the value TextView, and offers static bind and inflate entry
 * points. Subclasses supply setData, which stores into mData, while getData only returns that
 * field. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that accept one.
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
import com.dratano.babymonitor.ui.advance_settings.statistics.list.ItemStatisticRow;

public abstract class ItemStatisticRowBinding extends ViewDataBinding {
  @Bindable
  public ItemStatisticRow mData;

  /**
   * Assigned once by the constructor from the view a subclass maps out of the layout.
   */
  @NonNull
  public final TextView value;

  public ItemStatisticRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public static ItemStatisticRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ItemStatisticRow getData() {
    // Returns null until a subclass's setData has stored a row.
    return mData;
  }

  @Deprecated
  public static ItemStatisticRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the item_statistic_row layout id and casts the returned
    // binding to this type.
    return (ItemStatisticRowBinding)bind(component, view, R.layout.item_statistic_row);
  }

  @Deprecated
  @NonNull
  public static ItemStatisticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticRowBinding>inflateInternal(inflater, R.layout.item_statistic_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatisticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ItemStatisticRowBinding>inflateInternal(inflater, R.layout.item_statistic_row, null, false, component);
  }

  public abstract void setData(@Nullable ItemStatisticRow data);
}
