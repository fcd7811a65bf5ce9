/*
 * Wraps the video-mode dialog layout and exposes its width, height and frame-rate NumberPickers as
 * typed fields, with no bindable variables. Instances come from the inflate overloads, which end
 * in inflateInternal with the dialog layout, or from bind on an existing root view. Callers then
 * read and configure the pickers directly.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class DialogVideoModeBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker fpsPicker;

  @NonNull
  public final NumberPicker heightPicker;

  @NonNull
  public final NumberPicker widthPicker;

  public DialogVideoModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker fpsPicker, NumberPicker heightPicker, NumberPicker widthPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpsPicker = fpsPicker;
    this.heightPicker = heightPicker;
    this.widthPicker = widthPicker;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoModeBinding>inflateInternal(inflater, R.layout.dialog_video_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<DialogVideoModeBinding>inflateInternal(inflater, R.layout.dialog_video_mode, null, false, component);
  }

  /**
   * The view must be the root of the video-mode layout; the generic result is cast to this type.
   */
  public static DialogVideoModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoModeBinding)bind(component, view, R.layout.dialog_video_mode);
  }
}
