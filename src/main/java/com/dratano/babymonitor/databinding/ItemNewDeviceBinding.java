/*
 * Binding base for the item_new_device layout. It holds typed references to two text views and two
 * image views, plus the bindable NewDeviceItem that a concrete subclass renders. The inflate
 * overloads build a view from R.layout.item_new_device through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view of that layout that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Callers set the model through the abstract
 * setItemModel and read it back with getItemModel.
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
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceItem;

public abstract class ItemNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView newDeviceDescription;

  @NonNull
  public final ImageView newDeviceIcon;

  @NonNull
  public final ImageView newDeviceImage;

  @NonNull
  public final TextView newDeviceTitle;

  /**
   * Written only by the subclass's setItemModel and null until a model is set; getItemModel hands
   * it back as is.
   */
  @Bindable
  public NewDeviceItem mItemModel;

  /**
   * The view arguments are stored unchanged, in the order the subclass pulls them from its mapped
   * bindings; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newDeviceDescription, ImageView newDeviceIcon, ImageView newDeviceImage,
      TextView newDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newDeviceDescription = newDeviceDescription;
    this.newDeviceIcon = newDeviceIcon;
    this.newDeviceImage = newDeviceImage;
    this.newDeviceTitle = newDeviceTitle;
  }

  public abstract void setItemModel(@Nullable NewDeviceItem itemModel);

  @Nullable
  public NewDeviceItem getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both share the one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewDeviceBinding>inflateInternal(inflater, R.layout.item_new_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ItemNewDeviceBinding>inflateInternal(inflater, R.layout.item_new_device, null, false, component);
  }

  public static ItemNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_new_device; the layout id lets the
    // binding for that layout be chosen.
    return (ItemNewDeviceBinding)bind(component, view, R.layout.item_new_device);
  }
}
