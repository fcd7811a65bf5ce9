/*
 * Declares the typed holder for the camera-selection header layout, which has no bindable
 * variables and no view fields. The holder only lets callers inflate item_select_camera_header or
 * attach to an existing view of that layout. The shorter inflate overloads fill in the default
 * binding component and defer to the overloads that take one explicitly, which call the
 * ViewDataBinding inflation with this layout id.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ItemSelectCameraHeaderBinding extends ViewDataBinding {
  public ItemSelectCameraHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCameraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCameraHeaderBinding>inflateInternal(inflater, R.layout.item_select_camera_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCameraHeaderBinding>inflateInternal(inflater, R.layout.item_select_camera_header, null, false, component);
  }

  public static ItemSelectCameraHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCameraHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_select_camera_header layout.
    return (ItemSelectCameraHeaderBinding)bind(component, view, R.layout.item_select_camera_header);
  }
}
