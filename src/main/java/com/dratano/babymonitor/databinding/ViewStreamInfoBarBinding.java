/*
 * Declares the typed binding for the view_stream_info_bar layout, exposing the cameraName text
 * view and the root FrameLayout as final fields filled by a subclass constructor. The static
 * inflate overloads pass R.layout.view_stream_info_bar to ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing view. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ViewStreamInfoBarBinding extends ViewDataBinding {

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final FrameLayout root;

  /**
   * Stores the two views exactly as the subclass passes them; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public ViewStreamInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraName, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraName = cameraName;
    this.root = root;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewStreamInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates standalone, with a null parent and no attachment.
   */
  @NonNull
  public static ViewStreamInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStreamInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStreamInfoBarBinding>inflateInternal(inflater, R.layout.view_stream_info_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStreamInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStreamInfoBarBinding>inflateInternal(inflater, R.layout.view_stream_info_bar, null, false, component);
  }

  /**
   * Expects a view inflated from view_stream_info_bar.
   */
  public static ViewStreamInfoBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStreamInfoBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStreamInfoBarBinding)bind(component, view, R.layout.view_stream_info_bar);
  }
}
