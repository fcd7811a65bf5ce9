/*
 * Exposes the talk visualization layout's sine wave view and offers static ways to inflate a new
 * view or bind an existing one. Each short overload fills in DataBindingUtil's default component
 * and then forwards to a deprecated overload. Those deprecated overloads pass
 * R.layout.view_talk_vizualization to the ViewDataBinding helpers, which build the binding.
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
import com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.ui.DynamicSineWaveView;

public abstract class ViewTalkVizualizationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned afterwards.
   */
  @NonNull
  public final DynamicSineWaveView sineWaves;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  public ViewTalkVizualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicSineWaveView sineWaves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sineWaves = sineWaves;
  }

  /**
   * If attachToRoot is true, the new view is added to root. If it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewTalkVizualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTalkVizualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ViewTalkVizualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTalkVizualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding the helper builds; the type argument only fixes the
    // return type.
    return ViewDataBinding.<ViewTalkVizualizationBinding>inflateInternal(inflater, R.layout.view_talk_vizualization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTalkVizualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTalkVizualizationBinding>inflateInternal(inflater, R.layout.view_talk_vizualization, null, false, component);
  }

  @Deprecated
  public static ViewTalkVizualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_talk_vizualization.
    return (ViewTalkVizualizationBinding)bind(component, view, R.layout.view_talk_vizualization);
  }
}
