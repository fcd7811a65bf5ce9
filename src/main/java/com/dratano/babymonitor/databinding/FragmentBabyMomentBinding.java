/*
 * Wraps the baby-moment fragment layout, exposing its eleven views as typed fields and holding
 * three bindable variables: a small moments adapter, snapshot information and a baby-moment view
 * model. Instances come from the inflate overloads, which end in inflateInternal with the fragment
 * layout, or from bind on an existing root view. The setters for the three variables are abstract,
 * so storing a value and scheduling the rebind belong to the concrete subclass. The getters return
 * whatever was last stored in the matching field.
 */
package com.dratano.babymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.R;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentInfoBarView;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BaseBabyMomentViewModel;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotInfo;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.zoomable_image.PhotoView;
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.list.SmallBabyMomentsAdapter;
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.BabyMomentOverlayView;

public abstract class FragmentBabyMomentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deleteMediaButton;

  @NonNull
  public final BabyMomentInfoBarView informationBar;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group landscapeVisibleGroup;

  @NonNull
  public final BabyMomentOverlayView messageOverlay;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final PhotoView snapshotView;

  @NonNull
  public final Button topResumeButton;

  /**
   * The three variable fields start null and stay null until the matching setter runs, so the
   * getters can return null.
   */
  @Bindable
  public SmallBabyMomentsAdapter mAdapter;

  @Bindable
  public SnapshotInfo mData;

  @Bindable
  public BaseBabyMomentViewModel mViewModel;

  /**
   * Each view argument is stored in the final field of the same name, and the local field count is
   * passed unchanged to the base class.
   */
  public FragmentBabyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, ConstraintLayout constraintLayout, ImageView deleteMediaButton,
      BabyMomentInfoBarView informationBar, Group landscapeVisibleGroup,
      BabyMomentOverlayView messageOverlay, FrameLayout playerContainer, Button resumeButton,
      Button shareButton, PhotoView snapshotView, Button topResumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.constraintLayout = constraintLayout;
    this.deleteMediaButton = deleteMediaButton;
    this.informationBar = informationBar;
    this.landscapeVisibleGroup = landscapeVisibleGroup;
    this.messageOverlay = messageOverlay;
    this.playerContainer = playerContainer;
    this.resumeButton = resumeButton;
    this.shareButton = shareButton;
    this.snapshotView = snapshotView;
    this.topResumeButton = topResumeButton;
  }

  /**
   * Declared abstract, so whether a new adapter, data or view model updates the views depends on
   * how the subclass rebinds.
   */
  public abstract void setAdapter(@Nullable SmallBabyMomentsAdapter adapter);

  public abstract void setData(@Nullable SnapshotInfo data);

  public abstract void setViewModel(@Nullable BaseBabyMomentViewModel viewModel);

  @Nullable
  public SmallBabyMomentsAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public SnapshotInfo getData() {
    return mData;
  }

  @Nullable
  public BaseBabyMomentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBabyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any parent.
   */
  @NonNull
  public static FragmentBabyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMomentBinding>inflateInternal(inflater, R.layout.fragment_baby_moment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBabyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyMomentBinding>inflateInternal(inflater, R.layout.fragment_baby_moment, null, false, component);
  }

  /**
   * The view must be the root of the fragment layout; the generic result is cast to this type.
   */
  public static FragmentBabyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBabyMomentBinding)bind(component, view, R.layout.fragment_baby_moment);
  }
}
