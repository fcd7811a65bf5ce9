/*
 * Declares the typed binding for the item_device_setup layout. It holds the tag icon, the title
 * text and the forward icon, plus a bindable parent view model, and it leaves the view model
 * setter to a concrete subclass. Every inflate overload ends in inflateInternal with that layout
 * id. bind wraps a view that has already been inflated, and the overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel;

public abstract class ItemDeviceSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view model given to setParentViewModel. The subclass reads this field when the row
   * is clicked, not during rebinds.
   */
  @Bindable
  public CameraSetupCompleteViewModel mParentViewModel;

  /**
   * Receives the three child views after the subclass has mapped them. The subclass passes zero
   * observed fields.
   */
  public ItemDeviceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forwardIcon, ImageView tagIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardIcon = forwardIcon;
    this.tagIcon = tagIcon;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the model and marks it dirty, but it changes no view.
   */
  public abstract void setParentViewModel(@Nullable CameraSetupCompleteViewModel parentViewModel);

  @Nullable
  public CameraSetupCompleteViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static ItemDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through R.layout.item_device_setup. Passing attachToRoot as true adds
    // the row to root directly.
    return ViewDataBinding.<ItemDeviceSetupBinding>inflateInternal(inflater, R.layout.item_device_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ItemDeviceSetupBinding>inflateInternal(inflater, R.layout.item_device_setup, null, false, component);
  }

  public static ItemDeviceSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_device_setup layout, because the result is cast to this
    // binding type.
    return (ItemDeviceSetupBinding)bind(component, view, R.layout.item_device_setup);
  }
}
