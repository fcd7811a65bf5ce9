/*
 * Declares the binding for the live-stream layout. It holds that layout's containers, overlays,
 * control buttons, quick-settings panel, texture view and an included player-bar binding. It also
 * has three bindable variables: a CameraInfo, a BabyMonitoringMainViewModel and a
 * LiveStreamViewModel. The constructor stores each view handed over by a subclass and registers
 * the included binding. Setters for the three variables are left abstract, while the getters
 * return the stored fields. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_live_stream, using DataBindingUtil's default component when none is given.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.player.ZoomableTextureView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.OpenArrowView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StatusOverlayView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.StreamInfoBarView;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.LiveStreamOverlayView;
import com.dratano.babymonitor.ui.baby_monitoring.model.CameraInfo;
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsView;
import com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.ui.TalkVisualizationView;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final Guideline closedQuickSettingsGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StreamInfoBarView informationBar;

  @NonNull
  public final Group landscapeVisibleGroup;

  @NonNull
  public final LiveStreamOverlayView messageOverlay;

  @NonNull
  public final OpenArrowView openArrowView;

  /**
   * Not a view but the binding object of an included layout, which is why the constructor
   * registers it with setContainedBinding.
   */
  @NonNull
  public final IncludePlayerBarBinding playerBarInclude;

  @NonNull
  public final QuickSettingsView quickSettingsView;

  @NonNull
  public final Button snapshotButton;

  @NonNull
  public final StatusOverlayView statusOverlayView;

  @NonNull
  public final LiveStreamOverlayView stoppedOverlay;

  @NonNull
  public final ImageView streamPreview;

  @NonNull
  public final Button talkButton;

  @NonNull
  public final View twoWayTalkOverlay;

  @NonNull
  public final TalkVisualizationView twoWayTalkVisualization;

  @NonNull
  public final View viewForHiding;

  @NonNull
  public final ZoomableTextureView zoomableTextureView;

  /**
   * Camera details read by getData; starts null.
   */
  @Bindable
  public CameraInfo mData;

  /**
   * Second view model, kept beside mViewModel and returned by getMainViewModel; starts null.
   */
  @Bindable
  public BabyMonitoringMainViewModel mMainViewModel;

  @Bindable
  public LiveStreamViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, and a caller must keep that order.
   * Several share a type, such as buttonsContainer and constraintLayout, snapshotButton and
   * talkButton, or messageOverlay and stoppedOverlay. A swap among them would still compile but
   * store the wrong view.
   */
  public FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonsContainer, Guideline closedQuickSettingsGuideline,
      ConstraintLayout constraintLayout, StreamInfoBarView informationBar,
      Group landscapeVisibleGroup, LiveStreamOverlayView messageOverlay,
      OpenArrowView openArrowView, IncludePlayerBarBinding playerBarInclude,
      QuickSettingsView quickSettingsView, Button snapshotButton, StatusOverlayView statusOverlayView,
      LiveStreamOverlayView stoppedOverlay, ImageView streamPreview, Button talkButton,
      View twoWayTalkOverlay, TalkVisualizationView twoWayTalkVisualization, View viewForHiding,
      ZoomableTextureView zoomableTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.closedQuickSettingsGuideline = closedQuickSettingsGuideline;
    this.constraintLayout = constraintLayout;
    this.informationBar = informationBar;
    this.landscapeVisibleGroup = landscapeVisibleGroup;
    this.messageOverlay = messageOverlay;
    this.openArrowView = openArrowView;
    this.playerBarInclude = playerBarInclude;
    // Marks the included player-bar binding as contained in this one, so the data-binding base
    // class handles it as a child rather than a standalone binding. It follows the assignment
    // because it reads that field.
    setContainedBinding(this.playerBarInclude);
    this.quickSettingsView = quickSettingsView;
    this.snapshotButton = snapshotButton;
    this.statusOverlayView = statusOverlayView;
    this.stoppedOverlay = stoppedOverlay;
    this.streamPreview = streamPreview;
    this.talkButton = talkButton;
    this.twoWayTalkOverlay = twoWayTalkOverlay;
    this.twoWayTalkVisualization = twoWayTalkVisualization;
    this.viewForHiding = viewForHiding;
    this.zoomableTextureView = zoomableTextureView;
  }

  /**
   * Left to a subclass, as are the two setters below; getData only returns mData, so whatever the
   * subclass stores there is what callers read back.
   */
  public abstract void setData(@Nullable CameraInfo data);

  @Nullable
  public CameraInfo getData() {
    return mData;
  }

  public abstract void setMainViewModel(@Nullable BabyMonitoringMainViewModel mainViewModel);

  @Nullable
  public BabyMonitoringMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable LiveStreamViewModel viewModel);

  @Nullable
  public LiveStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, null, false, component);
  }

  @Deprecated
  public static FragmentLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, treating it as fragment_live_stream, and casts the
    // result to this type.
    return (FragmentLiveStreamBinding)bind(component, view, R.layout.fragment_live_stream);
  }
}
