/*
 * Holds the one FrameLayout container of the activity_baby_monitoring_main layout, along with the
 * inflate and bind entry points. Both routes go through the data binding library and return the
 * concrete subclass, which takes the container as the layout's root.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;

public abstract class ActivityBabyMonitoringMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is whatever the subclass passes in from slot 0 of its bindings.
   */
  public ActivityBabyMonitoringMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBabyMonitoringMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBabyMonitoringMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBabyMonitoringMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ActivityBabyMonitoringMainBinding>inflateInternal(inflater, R.layout.activity_baby_monitoring_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBabyMonitoringMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyMonitoringMainBinding>inflateInternal(inflater, R.layout.activity_baby_monitoring_main, root, attachToRoot, component);
  }

  public static ActivityBabyMonitoringMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyMonitoringMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBabyMonitoringMainBinding)bind(component, view, R.layout.activity_baby_monitoring_main);
  }
}
