/*
 * Base binding for the fragment_baby_moment_player layout, holding its zoomable player view and
 * status overlay view. The inflate overloads build the layout and its binding together. The bind
 * overloads attach a binding to a view that has already been inflated. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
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
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.ZoomableExoPlayerView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView;

public abstract class FragmentBabyMomentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ZoomableExoPlayerView playerView;

  @NonNull
  public final StatusOverlayView statusOverlayView;

  /**
   * Takes the two views already resolved by the subclass, along with the count of observed fields
   * passed to ViewDataBinding.
   */
  public FragmentBabyMomentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableExoPlayerView playerView, StatusOverlayView statusOverlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.statusOverlayView = statusOverlayView;
  }

  @NonNull
  public static FragmentBabyMomentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBabyMomentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMomentPlayerBinding>inflateInternal(inflater, R.layout.fragment_baby_moment_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBabyMomentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMomentPlayerBinding>inflateInternal(inflater, R.layout.fragment_baby_moment_player, null, false, component);
  }

  public static FragmentBabyMomentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyMomentPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that already uses this layout. The cast assumes the view was
    // inflated from fragment_baby_moment_player.
    return (FragmentBabyMomentPlayerBinding)bind(component, view, R.layout.fragment_baby_moment_player);
  }
}
