/*
 * Exposes the time mark layout's two views, the time TextView and the timeMark View, and provides
 * static inflate and bind entry points. The short overloads add DataBindingUtil's default
 * component and then forward to deprecated overloads. Those overloads hand R.layout.view_time_mark
 * to the ViewDataBinding helpers.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ViewTimeMarkBinding extends ViewDataBinding {
  /**
   * Text view for the time label; it is final and set only in the constructor.
   */
  @NonNull
  public final TextView time;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View timeMark;

  /**
   * The argument order time, timeMark must match the subclass's casts of slots 1 and 2.
   */
  public ViewTimeMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, View timeMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.timeMark = timeMark;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewTimeMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached to anything.
   */
  @NonNull
  public static ViewTimeMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static ViewTimeMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimeMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the helper creates.
    return ViewDataBinding.<ViewTimeMarkBinding>inflateInternal(inflater, R.layout.view_time_mark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTimeMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent and no attachment.
    return ViewDataBinding.<ViewTimeMarkBinding>inflateInternal(inflater, R.layout.view_time_mark, null, false, component);
  }

  @Deprecated
  public static ViewTimeMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from view_time_mark.
    return (ViewTimeMarkBinding)bind(component, view, R.layout.view_time_mark);
  }
}
