/*
 * Holds typed references to the views of the camera-access item layout and the ItemCameraAccess
 * shown in it, and supplies static inflate and bind entry points for that layout. The overloads
 * without a component pass DataBindingUtil's default component on to those that take one, which
 * inflate or bind R.layout.item_camera_access through ViewDataBinding. setAccess is abstract, so a
 * subclass decides how the item reaches the views, while getAccess only returns the stored field.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.member.device_selection.items.ItemCameraAccess;

public abstract class ItemCameraAccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final FrameLayout frameLayoutValue;

  @NonNull
  public final TextView role;

  @Bindable
  public ItemCameraAccess mAccess;

  /**
   * Views are kept as passed, so a subclass must supply non-null views for the annotated fields.
   */
  public ItemCameraAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIcon, TextView cameraName, ImageView forwardIcon, FrameLayout frameLayoutValue,
      TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIcon = cameraIcon;
    this.cameraName = cameraName;
    this.forwardIcon = forwardIcon;
    this.frameLayoutValue = frameLayoutValue;
    this.role = role;
  }

  public abstract void setAccess(@Nullable ItemCameraAccess access);

  @Nullable
  public ItemCameraAccess getAccess() {
    return mAccess;
  }

  @NonNull
  public static ItemCameraAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCameraAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCameraAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.item_camera_access, so the result always matches these
    // fields.
    return ViewDataBinding.<ItemCameraAccessBinding>inflateInternal(inflater, R.layout.item_camera_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCameraAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCameraAccessBinding>inflateInternal(inflater, R.layout.item_camera_access, null, false, component);
  }

  @Deprecated
  public static ItemCameraAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding looked up for this layout being of this type.
    return (ItemCameraAccessBinding)bind(component, view, R.layout.item_camera_access);
  }
}
