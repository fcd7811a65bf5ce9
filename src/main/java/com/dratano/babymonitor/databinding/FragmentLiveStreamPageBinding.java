/*
 * Declares the binding for the fragment_live_stream_page layout. It holds five view references and
 * the bindable LiveStreamPageViewModel, and supplies static inflate and bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and the overloads
 * without a component supply the default DataBindingComponent. A concrete subclass must implement
 * setViewModel, which stores into mViewModel and schedules a rebind.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.timeline_view.TimeMarkView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel;

public abstract class FragmentLiveStreamPageBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  public LiveStreamPageViewModel mViewModel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout liveStreamContainer;

  @NonNull
  public final Button snapshotButton;

  @NonNull
  public final View ticksGroup;

  @NonNull
  public final TimeMarkView timeMarkView;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * view arguments are stored as final fields.
   */
  public FragmentLiveStreamPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout liveStreamContainer, Button snapshotButton,
      View ticksGroup, TimeMarkView timeMarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.liveStreamContainer = liveStreamContainer;
    this.snapshotButton = snapshotButton;
    this.ticksGroup = ticksGroup;
    this.timeMarkView = timeMarkView;
  }

  public abstract void setViewModel(@Nullable LiveStreamPageViewModel viewModel);

  @Nullable
  public LiveStreamPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveStreamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamPageBinding>inflateInternal(inflater, R.layout.fragment_live_stream_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<FragmentLiveStreamPageBinding>inflateInternal(inflater, R.layout.fragment_live_stream_page, null, false, component);
  }

  public static FragmentLiveStreamPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_live_stream_page. The result of the base bind is cast
    // to this type.
    return (FragmentLiveStreamPageBinding)bind(component, view, R.layout.fragment_live_stream_page);
  }
}
