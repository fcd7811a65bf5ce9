/*
 * Declares the typed binding for the content_intro_device_image layout. It holds one bindable
 * IntroData value and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory hands the layout id to ViewDataBinding.inflateInternal or
 * bind, which returns the concrete subclass that fills the views.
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
import com.dratano.babymonitor.model.IntroData;

public abstract class ContentIntroDeviceImageBinding extends ViewDataBinding {
  /**
   * Holds the current data. Only setData in a subclass writes it, and the views pick up the new
   * value on the next rebind.
   */
  @Bindable
  public IntroData mData;

  public ContentIntroDeviceImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((Object) _bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind; the abstract class
   * never writes mData itself.
   */
  public abstract void setData(@Nullable IntroData data);

  @Nullable
  public IntroData getData() {
    return this.mData;
  }

  @NonNull
  public static ContentIntroDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With a null root and attachToRoot false,
    // the returned view is detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentIntroDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentIntroDeviceImageBinding>inflateInternal(inflater, R.layout.content_intro_device_image, root, attachToRoot, component);
  }

  @NonNull
  public static ContentIntroDeviceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentIntroDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated unattached, and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ContentIntroDeviceImageBinding>inflateInternal(inflater, R.layout.content_intro_device_image, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one; the view is expected to come from
   * content_intro_device_image.
   */
  public static ContentIntroDeviceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentIntroDeviceImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentIntroDeviceImageBinding)bind(component, view, R.layout.content_intro_device_image);
  }
}
